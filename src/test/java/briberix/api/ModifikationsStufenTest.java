package briberix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import briberix.Spiel;
import briberix.api.ModificationState.ModificationType;

public class ModifikationsStufenTest {

	static {
		// Zero ticks: the call only makes sure Spiel is loaded before any test of this class runs.
		Spiel.tick(0);
	}

	/** Jeder halbe Punkt ist eine Stufe auf den Grundwert; die Stabilitaet zieht sie ab (3 wird bei 2,5 zu -2). */
	@Test
	public void halbePunkteSindStufenUndStabilitaetZiehtAb() {
		// 1.0 is two half points, so base 1 rises two steps to 3; 1.5 is three steps, so base 0
		// becomes 3.
		assertEquals(3, new ModificationState(ModificationType.GESCHWINDIGKEIT, 1.0F).modify(1));
		assertEquals(3, new ModificationState(ModificationType.VERBRAUCH, 1.5F).modify(0));
		assertEquals(-2, new ModificationState(ModificationType.STABILITAET, 2.5F).modify(3));
	}
}
