// Plain stand-ins for the two component types whose names app.classnames.ClassNames reads (library not identified).
package components

interface VideoPlayerHost

interface VideoEventLogger
