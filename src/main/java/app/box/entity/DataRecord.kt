/*
 * DataRecord adds nothing to VersionedRecord; implementing it gives a type the same four members.
 */
package app.box.entity

interface DataRecord : VersionedRecord
