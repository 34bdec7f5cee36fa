/*
 * Round-trips SyncObject values through SyncObjectXmlConverter.toXml and fromXml. A collection
 * whose name holds XML markup characters must come back equal. A note must keep its lone and its
 * paired carriage returns. A cut-off document must throw an XmlParsingException whose message
 * leaves out the item's text.
 */
package com.dorlezo.xmlconverter

import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xmlconverter.marshal.XmlParsingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SyncObjectXmlConverterTest {
    @Test
    fun itemsGoThroughTheirXmlWithMarkupInTheirValues() {
        val collection = SyncObject.Collection.Builder().apply {
            name = "Work <& \"home\">"
            vaultItems = listOf(CollectionVaultItems(SyncObject.CollectionDataType.SECURE_NOTE, "{1}"))
        }.build()
        assertEquals(collection, SyncObjectXmlConverter.fromXml(SyncObjectXmlConverter.toXml(collection)))
    }

    @Test
    fun aNoteKeepsItsCarriageReturns() {
        val note = SyncObject.CallaFen.Builder().apply { content = "line 1\r\nline 2\rline 3" }.build()
        assertEquals("line 1\r\nline 2\rline 3", (SyncObjectXmlConverter.fromXml(SyncObjectXmlConverter.toXml(note)) as SyncObject.CallaFen).content)
    }

    @Test(expected = XmlParsingException::class)
    fun brokenXmlThrowsWithoutItsText() {
        try {
            SyncObjectXmlConverter.fromXml("<object type=\"SECURENOTE\"><item key=\"Content\">my secret")
        } catch (e: XmlParsingException) {
            // The check runs inside the catch and the exception is then rethrown, so the expected
            // exception still decides the test's outcome.
            assertFalse(e.message!!.contains("secret"))
            throw e
        }
    }
}
