/*
 * Lists seven collection actions for tracking, separating collection-level ones like ADD from
 * credential-level ones like ADD_CREDENTIAL, each with its own lowercase code.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class CollectionAction(
  private val code: String, 
) : TrackingLog.Enum {
  ADD("add"), 
  ADD_CREDENTIAL("add_credential"), 
  DELETE("delete"), 
  DELETE_CREDENTIAL("delete_credential"), 
  EDIT("edit"), 
  RENAME("rename"), 
  RENAME_CREDENTIAL("rename_credential"), 
  ;

  override fun code() = code
}
