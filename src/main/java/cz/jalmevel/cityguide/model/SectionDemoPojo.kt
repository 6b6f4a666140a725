/*
 * Room result extending a Section row with the items and controls whose section column equals its
 * guid; each item loads as ItemDemoPojo, so its own relations fill in too.
 */
package cz.jalmevel.cityguide.model

import androidx.room.Relation

import cz.jalmevel.cityguide.preparator.Control
import cz.jalmevel.cityguide.preparator.Item
import cz.jalmevel.cityguide.preparator.Section

class SectionDemoPojo : Section() {
    @Relation(
        parentColumn = "guid",
        entityColumn = "itemSection",
        entity = Item::class
    )
    var items: List<ItemDemoPojo> = emptyList()
    @Relation(
        parentColumn = "guid",
        entityColumn = "controlSection",
        entity = Control::class
    )
    var controls: List<ControlPojo> = emptyList()
}
