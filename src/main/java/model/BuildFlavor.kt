package model

/** The build's flavour: the system property belriria.flavor (STAGE, UAT), PRODUCTION when unset. */
enum class BuildFlavor {
    STAGE, UAT, PRODUCTION;

    companion object {
        @JvmStatic
        fun current(): BuildFlavor =
            entries.firstOrNull { it.name.equals(System.getProperty("belriria.flavor"), true) } ?: PRODUCTION
    }
}
