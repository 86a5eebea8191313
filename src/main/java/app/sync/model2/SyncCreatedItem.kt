/*
 * Marker interface that gives created sync records an id through Identifiable.
 */
package app.sync.model2

import app.list.model.Identifiable

interface SyncCreatedItem : Identifiable
