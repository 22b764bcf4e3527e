package background

/** Work PlayerActivity can hold in its backgroundJob field; the field is only declared, never assigned. */
class BackgroundJob
