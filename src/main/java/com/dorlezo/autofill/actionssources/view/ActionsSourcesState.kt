package com.dorlezo.autofill.actionssources.view

/**
 * What the list of paused apps and websites shows: its items and whether it is loading.
 */
data class ActionsSourcesContent(
    val items: List<ActionsSourcesItem.PauseItem> = emptyList(),
    val isLoading: Boolean = false
)

enum class ActionsSourcesErrorType {
    Generic,
    ForgetError
}

sealed class ActionsSourcesState(private val content: ActionsSourcesContent) {

    fun content(): ActionsSourcesContent = content

    /** Nothing loaded yet. */
    object Initial : ActionsSourcesState(ActionsSourcesContent())

    class Loading(content: ActionsSourcesContent) : ActionsSourcesState(content)

    class LoadedState(content: ActionsSourcesContent) : ActionsSourcesState(content)

    class ErrorState(content: ActionsSourcesContent, val errorType: ActionsSourcesErrorType) : ActionsSourcesState(content)
}
