package app.channel

import app.util.safeApiCall

/** The channel's name and avatar, or null when the server does not answer within 5 s. */
internal suspend fun ChannelInfoJob(viewModel: ChannelViewModel, channelId: String) =
    safeApiCall(5000) { viewModel.channelRepository.api.getChannelInfo(channelId) }
