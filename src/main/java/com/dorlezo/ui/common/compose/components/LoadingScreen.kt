package com.dorlezo.ui.common.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorlezo.design.component.IndeterminateLoader
import com.dorlezo.design.component.Text

/** A screen that waits for its content: the loader, and what it waits for when a title is given. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier, title: String) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        IndeterminateLoader()
        if (title.isNotEmpty()) Text(text = title)
    }
}
