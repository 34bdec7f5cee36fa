/*
 * Writes one optional date into a single field of an identity document builder, with variant
 * choosing both the builder type and the key. A non-null date becomes a date string wrapped as an
 * item node; a null date passes null to putOrRemove. p1 must be the builder type of the chosen
 * variant, or the cast throws ClassCastException.
 */
package com.dorlezo.item.subview.provider.id

import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.time.toDateString
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode
import java.time.LocalDate

public class IdentityDateCopier(val date: LocalDate?, val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Variants 0 to 2 target a driver licence and 3 to 5 an id card, each in the order birth,
    // expiry, delivery; 6 and 7 set passport delivery and expiry, 8 social security birth, 9
    // passport birth. For example, variant 4 writes ExpireDate on an IdCard builder.
    return when (variant) {
      0 -> {
        val driverLicence = p1 as SyncObject.DriverLicence.Builder
        driverLicence.data.putOrRemove("DateOfBirth", date?.toDateString()?.toItemNode())
        Unit
      }
      1 -> {
        val driverLicence = p1 as SyncObject.DriverLicence.Builder
        driverLicence.data.putOrRemove("ExpireDate", date?.toDateString()?.toItemNode())
        Unit
      }
      2 -> {
        val driverLicence = p1 as SyncObject.DriverLicence.Builder
        driverLicence.data.putOrRemove("DeliveryDate", date?.toDateString()?.toItemNode())
        Unit
      }
      3 -> {
        val idCard = p1 as SyncObject.IdCard.Builder
        idCard.data.putOrRemove("DateOfBirth", date?.toDateString()?.toItemNode())
        Unit
      }
      4 -> {
        val idCard = p1 as SyncObject.IdCard.Builder
        idCard.data.putOrRemove("ExpireDate", date?.toDateString()?.toItemNode())
        Unit
      }
      5 -> {
        val idCard = p1 as SyncObject.IdCard.Builder
        idCard.data.putOrRemove("DeliveryDate", date?.toDateString()?.toItemNode())
        Unit
      }
      6 -> {
        val passport = p1 as SyncObject.Passport.Builder
        passport.data.putOrRemove("DeliveryDate", date?.toDateString()?.toItemNode())
        Unit
      }
      7 -> {
        val passport = p1 as SyncObject.Passport.Builder
        passport.data.putOrRemove("ExpireDate", date?.toDateString()?.toItemNode())
        Unit
      }
      8 -> {
        val socialSecurityStatement = p1 as SyncObject.SocialSecurityStatement.Builder
        socialSecurityStatement.data.putOrRemove("DateOfBirth", date?.toDateString()?.toItemNode())
        Unit
      }
      9 -> {
        val passport = p1 as SyncObject.Passport.Builder
        passport.data.putOrRemove("DateOfBirth", date?.toDateString()?.toItemNode())
        Unit
      }
      else -> {
        // Every variant outside 0 to 9, negatives included, lands here and uses the key BirthDate,
        // not DateOfBirth.
        val identity = p1 as SyncObject.Identity.Builder
        identity.data.putOrRemove("BirthDate", date?.toDateString()?.toItemNode())
        Unit
      }
    }
  }
}
