package com.torvoza.getpackagesplans;

public class GetPackagesPlansBody {
}
