package com.sendbird.android;

/** The category of a message report (o3_2 sends each as report_category). */
public enum ReportCategory {
    SPAM,
    INAPPROPRIATE,
    SUSPICIOUS,
    HARASSING
}
