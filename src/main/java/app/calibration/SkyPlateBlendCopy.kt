package app.calibration

/** Kotlin's data-class copy for the Java [SkyPlateBlend]: the named values replace, the rest stay. */
fun SkyPlateBlend.copy(
    reveal: Double = this.reveal, keyBlack: Double = this.keyBlack, keyWhite: Double = this.keyWhite,
    keyStrength: Double = this.keyStrength, screenMix: Double = this.screenMix, edgeFade: Double = this.edgeFade,
    opacity: Double = this.opacity, brightness: Double = this.brightness, blackLevel: Double = this.blackLevel,
    gain: Double = this.gain,
): SkyPlateBlend = SkyPlateBlend(reveal, keyBlack, keyWhite, keyStrength, screenMix, edgeFade, opacity, brightness, blackLevel, gain)
