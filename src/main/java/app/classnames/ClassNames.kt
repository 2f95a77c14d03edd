/*
 * Exposes the canonical class names of the video host and video event logger components as plain
 * strings.
 */
package app.classnames

import components.VideoEventLogger
import components.VideoPlayerHost

object ClassNames
{
    val videoHostClassName = VideoPlayerHost::class.java.canonicalName as String
    val videoLoggerClassName = VideoEventLogger::class.java.canonicalName as String
}
