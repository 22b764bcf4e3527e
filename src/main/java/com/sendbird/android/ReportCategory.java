package com.sendbird.android;

/** The category of a message report (ReportMessageTask sends each as report_category). */
public enum ReportCategory {
    SPAM,
    INAPPROPRIATE,
    SUSPICIOUS,
    HARASSING
}
