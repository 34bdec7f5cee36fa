/*
 * Gives four places a collection can be selected from, each reported through code() as its
 * lowercase snake_case literal.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class CollectionSelectOrigin(
  private val code: String, 
) : TrackingLog.Enum {
  COLLECTION_LIST("collection_list"), 
  ITEM_LIST("item_list"), 
  LEFT_HAND_SIDE_MENU("left_hand_side_menu"), 
  SEARCH_RESULTS("search_results"), 
  ;

  override fun code() = code
}
