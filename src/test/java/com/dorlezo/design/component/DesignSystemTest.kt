/*
 * Renders design-system composables in a bare ComponentActivity and checks them through the
 * semantics tree rather than pixels. nodes() idles the main looper so pending recomposition runs,
 * walks down to the Compose root under the content view, and flattens its unmerged semantics tree.
 * layout() reads a text node's TextLayoutResult through the GetTextLayoutResult action. A state
 * change made by a semantics action only shows after the next nodes() call, so every check that
 * follows an action calls nodes() again.
 */
package com.dorlezo.design.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.GenericSeparatorTransformation
import androidx.compose.ui.text.AnnotatedString
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.theme.DorlezoTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test composes into a fresh
     * activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @Composable () -> Unit) = activity.setContent(content = content)

    /** The composition's nodes, once a state change has had a frame to recompose. */
    private fun nodes(): List<SemanticsNode> {
        // Advancing the looper by 100 ms lets a frame run, so recomposition after a state change
        // is done before the tree is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        var view: View = checkNotNull(activity.findViewById<ViewGroup>(android.R.id.content))
        // Follows the first child at each level until it reaches the Compose root; a non-ViewGroup
        // on that path would make the cast throw.
        while (view !is RootForTest) view = (view as ViewGroup).getChildAt(0)
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // Using the unmerged tree keeps nodes merged into a parent listed on their own, so text
        // and editable nodes can be found individually.
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun SemanticsNode.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        // The action fills the list; single() throws if the node gives no result or more than one.
        config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single()
    }

    @Test
    fun textTakesTheThemeColorAndStyle() {
        var themeColor = Color.Unspecified
        activity.setContent {
            DorlezoTheme {
                // Captures the theme color during composition, so the assertion compares against
                // the same value the Text reads.
                themeColor = DorlezoTheme.colors.textNeutralCatchy
                Text("Vault")
            }
        }
        val text = nodes().single { it.config.getOrNull(SemanticsProperties.Text) != null }.layout()
        assertEquals(themeColor, text.layoutInput.style.color)
        // 16 is the font size the themed Text is expected to apply by default.
        assertEquals(16f, text.layoutInput.style.fontSize.value)
    }

    @Test
    fun passwordFieldHidesTheValueUntilRevealed() {
        var obfuscated by mutableStateOf(true)
        val content: @Composable () -> Unit = {
            DorlezoTheme {
                PasswordField(
                    value = "abc1!",
                    onValueChange = {},
                    label = "Password",
                    modifier = Modifier,
                    singleLine = true,
                    isObfuscated = obfuscated,
                    actions = TextFieldActions.Password(FieldAction.HideReveal("Show password") { obfuscated = !obfuscated }),
                    feedback = PasswordFieldFeedback.Strength(strengthFromScore(5), "Weak"),
                    isError = false,
                    keyboardOptions = KeyboardOptions.Default
                )
            }
        }
        show(content)
        val field = nodes().single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertEquals("\u2022".repeat(5), field.layout().layoutInput.text.text)
        // The strength feedback's label appears as a text node of its own.
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.single()?.text == "Weak" })

        // The field announces itself as a password and offers the reveal action
        val container = nodes().single { SemanticsActions.CustomActions in it.config }
        assertTrue(SemanticsProperties.Password in container.config)
        container.config[SemanticsActions.CustomActions].single { it.label == "Show password" }.action()
        val revealed = nodes().single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .layout().layoutInput.text
        assertEquals("abc1!", revealed.text)
        // Digits and symbols are set apart from the letters
        assertEquals(listOf(3, 4), revealed.spanStyles.map { it.start })
    }

    @Test
    fun aDisabledFreestylePasswordFieldIsShownDisabled() {
        show {
            DorlezoTheme {
                PasswordField(
                    value = "abc1!",
                    onValueChange = {},
                    label = "Password",
                    modifier = Modifier,
                    enabled = false,
                    readOnly = false,
                    singleLine = true,
                    placeholder = null,
                    isObfuscated = true,
                    actions = TextFieldActions.PasswordFreestyle(FieldAction.HideReveal("Show password") {}),
                    feedback = PasswordFieldFeedback.None,
                    isError = false,
                    hasValidation = false
                )
            }
        }
        val field = nodes().single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // The disabled state is exposed on the editable node itself.
        assertTrue(SemanticsProperties.Disabled in field.config)
    }

    @Test
    fun aFreestylePasswordFieldTakesTheCallersKeyboardOptionsAndActions() {
        var went = false
        show {
            DorlezoTheme {
                PasswordField(
                    value = "abc1!",
                    onValueChange = {},
                    label = "Password",
                    modifier = Modifier,
                    enabled = true,
                    readOnly = false,
                    singleLine = true,
                    placeholder = null,
                    isObfuscated = true,
                    actions = TextFieldActions.PasswordFreestyle(FieldAction.HideReveal("Show password") {}),
                    feedback = PasswordFieldFeedback.None,
                    isError = false,
                    hasValidation = false,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { went = true })
                )
            }
        }
        val field = nodes().single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        assertEquals(ImeAction.Go, field.config[SemanticsProperties.ImeAction])
        // Invoking the IME action must run the caller's onGo, which was passed in through
        // keyboardActions.
        field.config[SemanticsActions.OnImeAction].action!!()
        assertTrue(went)
    }

    @Test
    fun passwordDisplayFieldShowsBulletsUntilRevealed() {
        var obfuscated by mutableStateOf(true)
        val content: @Composable () -> Unit = {
            DorlezoTheme {
                PasswordDisplayField(
                    label = "Password",
                    value = "abc1!",
                    concealed = false,
                    action1 = FieldAction.HideReveal("Show password") { obfuscated = !obfuscated },
                    obfuscated = obfuscated,
                    primaryAction = null
                )
            }
        }
        show(content)
        // Keeps the text of each node that holds exactly one; nodes with no text or several are
        // skipped.
        fun shown() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text }
        // Twelve bullets whatever the length, so the mask tells nothing of the value
        assertTrue("\u2022".repeat(12) in shown())
        nodes().single { SemanticsActions.CustomActions in it.config }
            .config[SemanticsActions.CustomActions].single { it.label == "Show password" }.action()
        assertTrue("abc1!" in shown())
    }

    @Test
    fun hotpFieldShowsTheCallersCodeInGroupsAndRefreshes() {
        var code by mutableStateOf("123456")
        var refreshes = 0
        val content: @Composable () -> Unit = {
            DorlezoTheme {
                // The refresh callback changes state the caller owns, and the field only ever
                // shows the value it is passed.
                HOTPField(value = code, label = "Bank", modifier = Modifier, onRefreshClick = { refreshes++; code = "654321" })
            }
        }
        show(content)
        val field = nodes().single { SemanticsActions.CustomActions in it.config }
        // The content description combines the code and the label.
        assertEquals(listOf("Code 123456, Bank"), field.config[SemanticsProperties.ContentDescription])
        field.config[SemanticsActions.CustomActions].single { it.label == "Get a new code" }.action()
        assertEquals(1, refreshes)
        // The field shows only what its caller passes: the new code replaces the old one
        assertEquals(listOf("Code 654321, Bank"),
            nodes().single { SemanticsActions.CustomActions in it.config }.config[SemanticsProperties.ContentDescription])

        // Shown in groups of three; the cursor keeps its place in the code across the separator
        val shown = GenericSeparatorTransformation().filter(AnnotatedString("1234567"))
        // Seven digits become 123, 456 and 7 joined by a separator character, so the text grows
        // from 7 to 9 characters.
        assertEquals("123\u205F456\u205F7", shown.text.text)
        // Original offset 4 lies after "1234", and one separator comes before it, so it maps to 5.
        assertEquals(5, shown.offsetMapping.originalToTransformed(4))
        // The reverse mapping sends transformed offset 5 back to 4.
        assertEquals(4, shown.offsetMapping.transformedToOriginal(5))
    }
}
