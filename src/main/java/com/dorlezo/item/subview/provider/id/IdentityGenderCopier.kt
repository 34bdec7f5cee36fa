/*
 * Writes an optional gender into the Sex field of one document builder, variant choosing which: 0
 * driver licence, 1 id card, 2 social security statement, any other value a passport.
 */
package com.dorlezo.item.subview.provider.id

import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toGenderItemNode

public class IdentityGenderCopier(val gender: SyncObject.Gender?, val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (variant) {
      0 -> {
        val driverLicence = p1 as SyncObject.DriverLicence.Builder
        // A null gender passes null to putOrRemove; p1 must match the variant's builder type or
        // the cast throws ClassCastException.
        driverLicence.data.putOrRemove("Sex", gender?.toGenderItemNode())
        Unit
      }
      1 -> {
        val idCard = p1 as SyncObject.IdCard.Builder
        idCard.data.putOrRemove("Sex", gender?.toGenderItemNode())
        Unit
      }
      2 -> {
        val socialSecurityStatement = p1 as SyncObject.SocialSecurityStatement.Builder
        socialSecurityStatement.data.putOrRemove("Sex", gender?.toGenderItemNode())
        Unit
      }
      else -> {
        val passport = p1 as SyncObject.Passport.Builder
        passport.data.putOrRemove("Sex", gender?.toGenderItemNode())
        Unit
      }
    }
  }
}
