package playerui

import java.util.TimerTask

/** Timer task PlayerActivity can hold in its playerTimerTask field; the field is only declared, never assigned. */
abstract class PlayerTimerTask : TimerTask()
