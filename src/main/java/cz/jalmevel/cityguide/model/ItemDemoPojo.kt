/*
 * Room result that extends an Item row with its dates and attributes, matched on the item's guid,
 * and contacts matched on its contact card; distance is ignored by Room and stays null until set.
 */
package cz.jalmevel.cityguide.model

import androidx.room.Ignore
import androidx.room.Relation

import cz.jalmevel.cityguide.preparator.Attribute
import cz.jalmevel.cityguide.preparator.Contact
import cz.jalmevel.cityguide.preparator.Date
import cz.jalmevel.cityguide.preparator.Item

class ItemDemoPojo : Item() {
    @Relation(parentColumn = "guid", entityColumn = "dateItem")
    var dates: List<Date> = listOf()
    @Relation(parentColumn = "guid", entityColumn = "attributeItem")
    var attributes: List<Attribute> = listOf()
    @Relation(parentColumn = "itemContactCard", entityColumn = "contactContactCard")
    var contacts: List<Contact> = listOf()
    @Ignore
    var distance: Float? = null
}
