// Stand-in for the maker's helper library cz.jalmevel.et_kutils (not served): only what this project calls.
package cz.jalmevel.et_kutils.widgetBase.widgets

abstract class MyNoIdDynamicWidget<VH : MyDynamicWidget.DynamicViewHolder> : MyDynamicWidget<VH>()
