/*
 * A changeable pair of a ModificationType and its value, plus an extra value that is adjusted on
 * its own and that modify ignores.
 */
package briberix.api;

/**
 * Wert einer Modifikationsart. Jeder halbe Punkt ist eine Stufe: modify zaehlt die Stufen zum
 * Grundwert dazu, bei der Stabilitaet zieht es sie ab.
 */
public class ModificationState {

	private ModificationType type;
	private float value;
	/**
	 * Kept apart from value and changed only through addExtraValue and removeExtraValue.
	 */
	private float extraValue = 0.0F;

	public ModificationState(ModificationType type, float value) {
		this.type = type;
		this.value = value;
	}

	public ModificationType getType() {
		return type;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void addValue(float value) {
		this.value += value;
	}

	public int modify(int base) {
		// The cast truncates toward zero: value 1.3 gives 2 steps, so PRODUKTION turns base 10
		// into 12 and STABILITAET turns it into 8; value -0.7 gives -1 step.
		int stufen = (int) (value * 2);
		return type == ModificationType.STABILITAET ? base - stufen : base + stufen;
	}

	public void addExtraValue(float value) {
		this.extraValue += value;
	}

	public float getExtraValue() {
		return extraValue;
	}

	public void removeExtraValue(float value) {
		this.extraValue -= value;
	}

	public static enum ModificationType {
		VERBRAUCH("Verbrauch"), STABILITAET("Stabilitaet"), PRODUKTION("Produktion"), GESCHWINDIGKEIT("Geschwindigkeit");

		private String outputName;

		private ModificationType(String outputName) {
			this.outputName = outputName;
		}

		public String getOutputName() {
			return outputName;
		}
	}
}
