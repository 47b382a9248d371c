package app.channel

/**
 * The fixed 48 is sent for every channel, and failures reach the caller.
 */
internal suspend fun ChannelVideosJob(viewModel: ChannelViewModel, channelId: String) =
    viewModel.run { channelRepository.getChannelVideos(48, channelId) }
