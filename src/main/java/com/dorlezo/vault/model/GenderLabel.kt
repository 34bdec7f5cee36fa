package com.dorlezo.vault.model

import com.dorlezo.R
import com.dorlezo.xml.domain.SyncObject

/** The label of a gender, as the identity form lists it. */
fun SyncObject.Gender.getLabelResId(): Int = when (this) {
    SyncObject.Gender.MALE -> R.string.gender_male
    SyncObject.Gender.FEMALE -> R.string.gender_female
}
