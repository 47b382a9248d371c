package app.channel

/**
 * The fixed 48 is sent for every channel; a failed or slow call gives an empty list.
 */
internal suspend fun ChannelVideosJob(viewModel: ChannelViewModel, channelId: String) =
    viewModel.run { channelRepository.getChannelVideos(48, channelId) }
