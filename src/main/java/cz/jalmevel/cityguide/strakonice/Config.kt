/*
 * Overrides the shared base Config with one town's values: data and service URLs, UI switches, the
 * defect client id and the settings categories.
 */
package cz.jalmevel.cityguide.strakonice

import cz.jalmevel.cityguide.config.SettingsCategories

class Config : cz.jalmevel.cityguide.config.Config() {
    override var useOldMapComponent = false

    override var oneSignalId: String? = "ONESIGNAL_APP_ID"

    /**
     * These base URLs must stay above the URLs that interpolate them, because Kotlin initializes
     * properties in declaration order and a later one would still be null here.
     */
    val dataBaseUrl = "https://app.townportal.example/data/town"
    val servicesBaseUrl = "https://app.townportal.example/services/town"
    val zavadyBaseUrl = "https://defects.townportal.example/services/town"

    override var preparatorUrl = "$dataBaseUrl/output/current/cs/database.xml"

    override var preparatorTestUrl = "$dataBaseUrl/test/output/current/cs/database.xml"

    override var showBottomTabBar = true

    override var toolbarType: Int = 2

    override var showToolbarDefaultColor: Boolean = true

    override var defectClient: String = "strakonice"

    override var hideFilterImage = true

    override var iconBackgroundIconUrl: String? = "assets://brambora?tint=CCCDEC"

    /**
     * The list copies both preparator URLs at construction, so reassigning those vars later leaves
     * it unchanged.
     */
    override var importDebugUrls: List<String> = listOf(preparatorUrl, preparatorTestUrl)

    override var settingsCategories: SettingsCategories =
        SettingsCategories(
            listOf(
                "notifikace_fb" to null,
                "aplikace" to null,
                "debug" to null,
                "verze" to null,
            ),
        )
}
