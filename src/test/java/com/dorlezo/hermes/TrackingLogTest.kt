/*
 * Checks that collecting a Browse log into a JsonCollector writes its enum values as lower-case
 * codes under snake_case keys and leaves out the two null fields.
 */
package com.dorlezo.hermes

import com.dorlezo.hermes.generated.definitions.Browse
import com.dorlezo.hermes.generated.definitions.BrowseComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackingLogTest {
    @Test
    fun logIsWrittenAsCodesUnderSnakeCaseKeys() {
        val collector = JsonCollector()
        Browse(BrowseComponent.MAIN_APP, null, BrowseComponent.OS_AUTOFILL, null).collect(collector)
        assertEquals("""{"origin_component":"main_app","component":"os_autofill"}""", collector.json.toString())
    }
}
