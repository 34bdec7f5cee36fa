/*
 * Records a move from an origin component and page to a destination component and page, all
 * nullable, which collect writes under snake_case keys.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

data class Browse(
  val originComponent: BrowseComponent?,
  val originPage: AnyPage?,
  val component: BrowseComponent?,
  val page: AnyPage?,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    // Component fields go through putEnum and page fields through putPage.
    collector.putEnum("origin_component", originComponent)
    collector.putPage("origin_page", originPage)
    collector.putEnum("component", component)
    collector.putPage("page", page)
  }
}
