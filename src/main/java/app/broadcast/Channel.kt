/*
 * Holds one channel's flags, current program fields, images and video id as a value-equality
 * record that can be passed wherever a VideoEntity is expected.
 */
package app.broadcast

data class Channel(
  val id: Long,
  val free: Boolean,
  val isNmFree: Boolean,
  val programType: Int,
  val programName: String,
  val programStart: String,
  val programEnd: String,
  val thumbnail: String,
  val logo: String,
  val videoId: String,
  val name: String
) : VideoEntity()
