package com.torvoza.checkprotocolversion;

public class CheckProtocolRequest {
}
