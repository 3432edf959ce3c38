/*
 * Holds one block instance per input combination for each gate type: four each for AND, OR and XOR
 * and two for the inverter. init builds them all; the fields stay null until it runs, so it must
 * be called before SMitems.init and before the registry events in SMmodels read these fields. The
 * digits in a name give the inputs in constructor order, and the unpowered variant uses the bare
 * model name.
 */
package com.jaldevik.logic.init;

import com.jaldevik.logic.block.SMand;
import com.jaldevik.logic.block.SMinverter;
import com.jaldevik.logic.block.SMor;
import com.jaldevik.logic.block.SMxor;
import com.jaldevik.logic.utils.SMlogger;

public class SMblocks {
	
	public static SMand AND_GATE_00;
	public static SMand AND_GATE_01;
	public static SMand AND_GATE_10;
	public static SMand AND_GATE_11;
	public static SMor OR_GATE_00;
	public static SMor OR_GATE_01;
	public static SMor OR_GATE_10;
	public static SMor OR_GATE_11;
	public static SMxor XOR_GATE_00;
	public static SMxor XOR_GATE_01;
	public static SMxor XOR_GATE_10;
	public static SMxor XOR_GATE_11;
	public static SMinverter INVERTER_0;
	public static SMinverter INVERTER_1;
	
	
	public static void init()
	{
		SMlogger.LogEntry("Creating objects...");
		
		// Each constructor receives the model id used as its registry path, then the fixed input
		// flags for that variant.
		AND_GATE_00 = new SMand("and_gate", false, false);
		AND_GATE_01 = new SMand("and_gate_01", false, true);
		AND_GATE_10 = new SMand("and_gate_10", true, false);
		AND_GATE_11 = new SMand("and_gate_11", true, true);
		OR_GATE_00 = new SMor("or_gate", false, false);
		OR_GATE_01 = new SMor("or_gate_01", false, true);
		OR_GATE_10 = new SMor("or_gate_10", true, false);
		OR_GATE_11 = new SMor("or_gate_11", true, true);
		XOR_GATE_00 = new SMxor("xor_gate", false, false);
		XOR_GATE_01 = new SMxor("xor_gate_01", false, true);
		// Built with a = true and b = false; GetStateFromInputs selects it when only the west side
		// is powered.
		XOR_GATE_10 = new SMxor("xor_gate_10", true, false);
		XOR_GATE_11 = new SMxor("xor_gate_11", true, true);
		INVERTER_0 = new SMinverter("inverter", false);
		INVERTER_1 = new SMinverter("inverter_1", true);
	}
}
