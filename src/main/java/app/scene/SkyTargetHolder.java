/*
 * Turns a JSON selection payload into a SkySelectedSkyObject published on targetFlow, and derives
 * panel visibility from three flags plus viewMode. updateFromJson takes one of two paths. A
 * payload with an empty or missing type and a planetId key only updates locked. Any other payload
 * rebuilds the target and plateSelected. Visibility is recomputed only inside updateVisibility, so
 * code that changes viewMode or a flag directly must call it afterwards.
 */
package app.scene;

import app.calibration.SkySelectedSkyObject;

import app.coroutine.intrinsics.AppUtils;

import kotlinx.serialization.json.JsonObject;

import kotlin.collections.MapsKt;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import kotlin.text.StringsKt;

/**
 * Tracks the current sky target selection and whether it should be shown.
 */
public final class SkyTargetHolder {

	public final MutableStateFlow<SkySelectedSkyObject> targetFlow = StateFlowFactory.create(null);

	public final ReadOnlyStateFlow<SkySelectedSkyObject> targetState = new ReadOnlyStateFlow<>(targetFlow);

	public final MutableStateFlow<Boolean> visibleFlow = StateFlowFactory.create(false);

	public final ReadOnlyStateFlow<Boolean> visibleState = new ReadOnlyStateFlow<>(visibleFlow);

	/**
	 * Changing this field does not republish visibility by itself; updateVisibility must run
	 * afterwards.
	 */
	public String viewMode = "sky";
	public String selectedId;

	/**
	 * Updates the current target and visibility flags from a JSON selection payload.
	 */
	public final void updateFromJson(JsonObject json) {
		String type = AppUtils.INSTANCE.getString("type", json);
		if (type == null) {
			type = "";
		}
		if (type.length() == 0 && json.containsKey("planetId")) {
			String id = AppUtils.INSTANCE.getString("planetId", json);
			Boolean explicitLocked = AppUtils.INSTANCE.getBoolean("locked", json);
			// An explicit locked value wins; otherwise a non-empty planetId counts as locked.
			locked = explicitLocked != null ? explicitLocked : (id != null && id.length() != 0);
			// A missing or empty id always unlocks, even when locked is true:
			// {"planetId":"","locked":true} gives false. This path leaves targetFlow and
			// plateSelected untouched.
			locked = locked && (id != null && id.length() != 0);
			updateVisibility();
			return;
		}

		String typeValue = AppUtils.INSTANCE.getString("type", json);
		String objectType = typeValue != null ? typeValue : "";
		String idValue = AppUtils.INSTANCE.getString("id", json);
		String id = idValue != null ? idValue : "";
		id = StringsKt.trim((CharSequence) id).toString();
		// The id is checked after trimming, so a whitespace-only id with no type yields no target
		// and clears the selection to null.
		boolean hasTarget = objectType.length() != 0 || id.length() != 0;

		SkySelectedSkyObject current = null;
		if (hasTarget) {
			JsonObject extra = AppUtils.INSTANCE.getJsonObject("extra", json);
			if (extra == null) {
				extra = new JsonObject(MapsKt.emptyMap());
			}
			String nameValue = AppUtils.INSTANCE.getString("name", json);
			String name = nameValue != null ? nameValue : "";
			name = StringsKt.trim((CharSequence) name).toString();

			// Coordinates from extra take precedence, and the top-level payload is only a
			// fallback.
			Double raDeg = AppUtils.INSTANCE.getDouble("raDeg", extra);
			if (raDeg == null) {
				raDeg = AppUtils.INSTANCE.getDouble("raDeg", json);
			}
			Double decDeg = AppUtils.INSTANCE.getDouble("decDeg", extra);
			if (decDeg == null) {
				decDeg = AppUtils.INSTANCE.getDouble("decDeg", json);
			}

			// Lookup order is extra.magnitude, then extra.mag, then the top-level magnitude.
			Double mag = AppUtils.INSTANCE.getDouble("magnitude", extra);
			if (mag == null) {
				mag = AppUtils.INSTANCE.getDouble("mag", extra);
				if (mag == null) {
					mag = AppUtils.INSTANCE.getDouble("magnitude", json);
				}
			}

			Integer hip = AppUtils.INSTANCE.getInt("hip", extra);
			if (hip == null) {
				hip = AppUtils.INSTANCE.getInt("hip", json);
			}

			// The symbol is read only from extra, and a blank value becomes null.
			String symbol = AppUtils.INSTANCE.getString("symbol", extra);
			if (symbol != null) {
				symbol = StringsKt.trim((CharSequence) symbol).toString();
				if (symbol.length() <= 0) {
					symbol = null;
				}
			}

			current = new SkySelectedSkyObject(objectType, id, name, raDeg, decDeg, mag, hip, symbol);
		}

		targetFlow.setValue(current);
		// This uses type from the start of the method, which matches objectType because both read
		// the same key and both default to "".
		plateSelected =
		(type.equals("celestialPlate") || type.equals("userPlate"));
		updateVisibility();
	}

	/**
	 * Resets selection and panel visibility to defaults.
	 */
	public final void reset() {
		targetFlow.setValue(null);
		selectedId = null;
		plateSelected = false;
		pinned = false;
		locked = false;
		// Sets visibility false directly instead of via updateVisibility; viewMode is left as it
		// was.
		visibleFlow.updateState(null, false);
	}

	public boolean plateSelected;
	public boolean pinned;
	public boolean locked;

	/**
	 * Shown for a selected plate or when pinned. Locked alone shows it only while viewMode is
	 * "selrarel".
	 */
	public final void updateVisibility() {
		visibleFlow.updateState(null,
			plateSelected ||
			pinned ||
			(locked && viewMode.equals("selrarel"))
		);
	}
}
