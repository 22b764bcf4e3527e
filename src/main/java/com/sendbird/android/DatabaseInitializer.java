package com.sendbird.android;

import init.InitResultHandler;

/** Opens the SDK's local database; a failure goes to the init handler (InitFailureNotifier). */
public final class DatabaseInitializer {

    public InitResultHandler initHandler;
}
