package com.torvoza.getorganizationreview;

public class GetOrganizationReviewBean {
}
