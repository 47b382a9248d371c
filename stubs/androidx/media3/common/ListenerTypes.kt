// Stand-in for the media3-common value types that Player.Listener callbacks carry (audio
// attributes, device info, metadata, playback parameters, timeline, track selection, tracks,
// video size): the player stand-in reports none of them, so they hold nothing.
package androidx.media3.common

class AudioAttributes

class DeviceInfo

class Metadata

class PlaybackParameters

abstract class Timeline

class TrackSelectionParameters

class Tracks

class VideoSize
