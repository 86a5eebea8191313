/*
 * Marker interface that gives updated sync records an id through Identifiable.
 */
package app.sync.model2

import app.list.model.Identifiable

interface SyncUpdatedItem : Identifiable
