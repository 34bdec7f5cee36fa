/*
 * Holds one linked-services value and writes it onto whichever authentifiant builder it is later
 * invoked with.
 */
package app.callbacks

import com.dorlezo.xml.domain.SyncObject

internal class SyncObjectLinkedServicesSetter(
    private val services: SyncObject.Authentifiant.LinkedServices
) : (SyncObject.Authentifiant.Builder) -> Unit {
    override fun invoke(authBuilder: SyncObject.Authentifiant.Builder) {
        authBuilder.setLinkedServices(services)
    }
}
