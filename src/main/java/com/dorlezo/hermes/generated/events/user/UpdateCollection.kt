package com.dorlezo.hermes.generated.events.user

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog
import com.dorlezo.hermes.generated.definitions.CollectionAction

/**
 * The user changed a collection: what was done, to the collection of this id.
 */
data class UpdateCollection(
  val collectionId: String,
  val action: CollectionAction,
) : TrackingLog.Event {
  override val name: String = "user_update_collection"

  override fun collect(collector: JsonCollector) {
    collector.putString("collection_id", collectionId)
    collector.putEnum("action", action)
  }
}
