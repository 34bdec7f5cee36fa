/*
 * Renders VaultListContent in a plain ComponentActivity under Robolectric and inspects it through
 * Compose's unmerged semantics tree instead of a Compose test rule. The list holds a header and
 * two items, and only the first has its extra content loaded. The test checks the texts in order
 * and that a heading exists. It also checks that no extra content is requested, and that clicking
 * an item or an item's Copy button reaches the matching callback with that item's id.
 */
package com.dorlezo.home.vaultlist

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.vault.item.VaultListItemState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VaultListContentTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Idles the main looper so that composition has run. It then follows first children down from
     * the content view to the Compose root view, and collects every semantics node depth first,
     * each parent before its children.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        var view: View = checkNotNull(activity.findViewById<ViewGroup>(android.R.id.content))
        while (view !is RootForTest) view = (view as ViewGroup).getChildAt(0)
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun List<SemanticsNode>.texts() =
        mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    @Test
    fun listShowsHeadersAndItemsLoadsExtraContentOnceAndReportsClicks() {
        val clicked = mutableListOf<Pair<String, Any?>>()
        val extraContentAskedFor = mutableListOf<String>()
        val state = VaultListState(
            items = listOf(
                ListItemState.HeaderItemState("A"),
                ListItemState.VaultItemState("1", VaultListItemState("1", "Acme", "ada@example.com", isExtraContentLoaded = true), operationId = "op"),
                ListItemState.VaultItemState("2", VaultListItemState("2", "Atlas"))
            )
        )
        activity.setContent {
            DorlezoTheme {
                VaultListContent(
                    state = state,
                    onRefresh = {},
                    onItemClick = { id, op -> clicked += id to op },
                    onLongClick = { _, _ -> },
                    onCopyClicked = { id, _ -> clicked += "copy $id" to null },
                    onMoreClicked = { _, _ -> },
                    loadItemExtraContent = { extraContentAskedFor += it.toString() }
                )
            }
        }
        val nodes = nodes()
        // This is the tree's depth-first order: the header, then each item's title, the first
        // item's second line, and each item's Copy and More labels.
        assertEquals(listOf("A", "Acme", "ada@example.com", "Copy", "More", "Atlas", "Copy", "More"), nodes.texts())
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.Heading) != null })
        // Atlas has no summary to load from, so nothing is asked for.
        assertTrue(extraContentAskedFor.isEmpty())

        // The node holding the text need not carry the click action, so the walk climbs the
        // parents to the first node that does and invokes its action directly.
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Acme" }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!()
        // The second Copy belongs to item 2, so the recorded pair is "copy 2" with a null
        // operation id.
        nodes.filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Copy" }[1]
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Pair<String, Any?>>("1" to "op", "copy 2" to null), clicked)
    }
}
