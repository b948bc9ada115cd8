package settings

/** A settings option; [titleKey] names its title. */
class Option(val titleKey: String)
