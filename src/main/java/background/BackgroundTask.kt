package background

/** Work PlayerActivity can hold in its backgroundTask field; the field is only declared, never assigned. */
class BackgroundTask
