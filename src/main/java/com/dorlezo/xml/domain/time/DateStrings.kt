package com.dorlezo.xml.domain.time

import java.time.LocalDate

/** A date as the sync XML writes it: ISO yyyy-MM-dd. */
fun LocalDate.toDateString(): String = toString()
