/*
 * Exercises the gate blocks and items through placement, ticking, redstone input, breaking,
 * turning and particles, mostly through ExampleHost.playGate. playGate sets sand under GATE and
 * places the named gate as a player looking one way would. It then powers the inputs whose bit is
 * 1 and runs four ticks. Each input combination is a block of its own, such as AND_GATE_10, so
 * assertSame on the block at GATE checks which combination the gate has switched to. Output is
 * read with powerOut on the side the player looked toward, the gate's front.
 */
package com.jaldevik.logic;

import static example.ExampleHost.GATE;
import static example.ExampleHost.playGate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jaldevik.logic.init.SMblocks;
import com.jaldevik.logic.init.SMitems;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The gates in a stand-in world, placed and powered as the example host plays them.
 */
public class SMgateTest {

	/**
	 * A full-power input in these tests: playGate powers inputs with the same block, and the truth
	 * tables below expect 15 out wherever their rule calls for power.
	 */
	private static final IBlockState REDSTONE_BLOCK = Blocks.field_150451_bX.func_176223_P();
	/**
	 * Written over an input to take its power away again.
	 */
	private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();

	/**
	 * Loads the mod once, on the client side, before any test of the class runs; every test then
	 * reaches the gates through SMitems and SMblocks.
	 */
	@BeforeClass
	public static void loadMod() throws ReflectiveOperationException {
		ExampleHost.load(Side.CLIENT);
	}

	@Test
	public void aGateStandsOnlyOnASolidTopFacesThePlayerAndFirstUpdatesATickLater() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(EnumFacing.NORTH);
		// Nothing is under GATE yet, so placing must fail.
		assertFalse(SMitems.AND_GATE.place(world, GATE, player));
		world.func_180501_a(GATE.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
		// For a player looking north, west is the gate's left input, so this powers one AND input
		// before the gate even exists.
		world.func_180501_a(GATE.func_177972_a(EnumFacing.WEST), REDSTONE_BLOCK, 3);
		assertTrue(SMitems.AND_GATE.place(world, GATE, player));
		// The top of a gate is no footing, so a second gate cannot go on it.
		assertFalse(SMitems.OR_GATE.place(world, GATE.func_177972_a(EnumFacing.UP), player));
		// Looking north, the player gets a gate whose facing is south, towards them.
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(GATE).func_177229_b(BlockHorizontal.field_185512_D));
		// The left input is already powered, yet the block is still AND_GATE_00: the gate does not
		// react at the moment it is placed.
		assertSame(SMblocks.AND_GATE_00, world.func_180495_p(GATE).func_177230_c());
		world.tick();
		// One tick later it has read its left input and become AND_GATE_10.
		assertSame(SMblocks.AND_GATE_10, world.func_180495_p(GATE).func_177230_c());
	}

	@Test
	public void andOrXorFollowTheirRuleOutOfTheFrontOnlyAndGoBackTo00() {
		// Each row holds the item name, the expected output for bits 00, 01, 10 and 11, then the
		// block for each of those inputs, so gate[2 + i] belongs to bits[i]. For example, xor with
		// 10 expects 15 and XOR_GATE_10.
		Object[][] gates = {
				{"and_gate", new int[] {0, 0, 0, 15}, SMblocks.AND_GATE_00, SMblocks.AND_GATE_01, SMblocks.AND_GATE_10, SMblocks.AND_GATE_11},
				{"or_gate", new int[] {0, 15, 15, 15}, SMblocks.OR_GATE_00, SMblocks.OR_GATE_01, SMblocks.OR_GATE_10, SMblocks.OR_GATE_11},
				{"xor_gate", new int[] {0, 15, 15, 0}, SMblocks.XOR_GATE_00, SMblocks.XOR_GATE_01, SMblocks.XOR_GATE_10, SMblocks.XOR_GATE_11}};
		String[] bits = {"00", "01", "10", "11"};
		for (Object[] gate : gates)
			for (int i = 0; i < 4; i++) {
				// Each input pattern uses a different horizontal looking direction, so across the
				// four patterns every facing is covered.
				EnumFacing looking = EnumFacing.func_176731_b(i);
				World world = playGate((String) gate[0], bits[i], looking);
				String seen = gate[0] + " " + bits[i] + " looking " + looking;
				assertSame(seen, gate[2 + i], world.func_180495_p(GATE).func_177230_c());
				// Power leaves only through the looking side; every other side, up and down
				// included, must give 0, even when the rule gives 15.
				for (EnumFacing side : EnumFacing.values())
					assertEquals(seen + " out of " + side, side == looking ? ((int[]) gate[1])[i] : 0, powerOut(world, side));
				// Clearing the left input and then the right one, and ticking twice, must bring
				// any gate back to its 00 block, gate[2].
				world.func_180501_a(GATE.func_177972_a(looking.func_176735_f()), AIR, 3);
				world.func_180501_a(GATE.func_177972_a(looking.func_176746_e()), AIR, 3);
				tick(world, 2);
				assertSame(seen, gate[2], world.func_180495_p(GATE).func_177230_c());
			}
	}

	@Test
	public void aWireInputCountsFromPower8() {
		World world = playGate("and_gate", "00", EnumFacing.NORTH);
		IBlockState wire = Blocks.field_150488_af.func_176223_P();
		// Wire at power 7 on the left (west) input is too weak, so the gate stays 00 after a tick.
		world.func_180501_a(GATE.func_177972_a(EnumFacing.WEST), wire.func_177226_a(BlockRedstoneWire.field_176351_O, 7), 3);
		world.tick();
		assertSame(SMblocks.AND_GATE_00, world.func_180495_p(GATE).func_177230_c());
		// At 8 the wire counts as on, so the threshold lies between 7 and 8.
		world.func_180501_a(GATE.func_177972_a(EnumFacing.WEST), wire.func_177226_a(BlockRedstoneWire.field_176351_O, 8), 3);
		world.tick();
		assertSame(SMblocks.AND_GATE_10, world.func_180495_p(GATE).func_177230_c());
	}

	@Test
	public void theInverterGivesPowerWhileItsBackInputIsOff() {
		// The inverter's one input sits behind it, on the player's side, so with bit 0 nothing
		// powers it and it sends 15 out of its east front.
		World off = playGate("inverter", "0", EnumFacing.EAST);
		assertSame(SMblocks.INVERTER_0, off.func_180495_p(GATE).func_177230_c());
		assertEquals(15, powerOut(off, EnumFacing.EAST));
		// A powered back input gives INVERTER_1 and no output at all.
		World on = playGate("inverter", "1", EnumFacing.EAST);
		assertSame(SMblocks.INVERTER_1, on.func_180495_p(GATE).func_177230_c());
		assertEquals(0, powerOut(on, EnumFacing.EAST));
	}

	@Test
	public void anInverterFeedsAnAndGateThatFollowsIt() {
		// playGate powers only the right input; the left one, to the west, is where the inverter
		// goes.
		World world = playGate("and_gate", "01", EnumFacing.NORTH);
		BlockPos inverter = GATE.func_177972_a(EnumFacing.WEST);
		// The inverter needs sand of its own to stand on.
		world.func_180501_a(inverter.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
		// Placed by a player looking east, the inverter has its front towards the gate and its
		// back input one block further west.
		SMitems.INVERTER.place(world, inverter, new EntityPlayer(EnumFacing.EAST));
		// The ticks give the unpowered inverter time to turn on and the gate time to see it, which
		// leaves both AND inputs on.
		tick(world, 3);
		assertSame(SMblocks.AND_GATE_11, world.func_180495_p(GATE).func_177230_c());
		assertEquals(15, powerOut(world, EnumFacing.NORTH));
		// Powering the inverter's back turns it off, which takes away the gate's left input; the
		// change must pass through both blocks within three ticks.
		world.func_180501_a(inverter.func_177972_a(EnumFacing.WEST), REDSTONE_BLOCK, 3);
		tick(world, 3);
		assertSame(SMblocks.INVERTER_1, world.func_180495_p(inverter).func_177230_c());
		assertSame(SMblocks.AND_GATE_01, world.func_180495_p(GATE).func_177230_c());
		assertEquals(0, powerOut(world, EnumFacing.NORTH));
	}

	@Test
	public void everyVariantDropsAndPicksItsKindsItemAndABrokenGateTellsItsFront() {
		// Each row holds an item, then every block variant of that kind.
		Object[][] kinds = {
				{SMitems.AND_GATE, SMblocks.AND_GATE_00, SMblocks.AND_GATE_01, SMblocks.AND_GATE_10, SMblocks.AND_GATE_11},
				{SMitems.OR_GATE, SMblocks.OR_GATE_00, SMblocks.OR_GATE_01, SMblocks.OR_GATE_10, SMblocks.OR_GATE_11},
				{SMitems.XOR_GATE, SMblocks.XOR_GATE_00, SMblocks.XOR_GATE_01, SMblocks.XOR_GATE_10, SMblocks.XOR_GATE_11},
				{SMitems.INVERTER, SMblocks.INVERTER_0, SMblocks.INVERTER_1}};
		for (Object[] kind : kinds)
			for (int i = 1; i < kind.length; i++) {
				Block block = (Block) kind[i];
				// The dropped item and the pick-block stack must both be the kind's item,
				// whichever input state the variant stands for.
				assertSame(kind[0], block.func_180660_a(block.func_176223_P(), new Random(), 0));
				assertSame(kind[0], block.func_185473_a(new World(), GATE, block.func_176223_P()).getItem());
			}

		// An inverter placed looking north has its front, and so its output neighbour, to the
		// north.
		World world = playGate("inverter", "0", EnumFacing.NORTH);
		List<BlockPos> told = new ArrayList<>();
		// This anonymous block records where each neighbour notice comes from; told has to stay
		// effectively final for the inner class to add to it.
		world.func_180501_a(GATE.func_177972_a(EnumFacing.NORTH), new Block(Material.field_151594_q) {
			@Override
			public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
				told.add(fromPos);
			}
		}.func_176223_P(), 3);
		// The state is captured before the gate is destroyed, so onPlayerDestroy can be handed the
		// gate's own state, facing included.
		IBlockState broken = world.func_180495_p(GATE);
		world.func_175655_b(GATE, true);
		broken.func_177230_c().func_176206_d(world, GATE, broken);
		// The recorder in front must have been told of a change at GATE.
		assertTrue(told.contains(GATE));
		// The destroyed gate left its item, the inverter, as the first drop.
		assertSame(SMitems.INVERTER, world.drops.get(0).getItem());
	}

	@Test
	public void aGateFollowsAChangedNeighbourWhileItStandsAndBreaksWhenItsSandGoes() {
		// gateSetOnSand leaves no update pending, so the pending update asserted next can only
		// come from the new neighbour.
		World world = gateSetOnSand(SMblocks.XOR_GATE_00);
		// A gate facing south was placed looking north, so west is its left input.
		world.func_180501_a(GATE.func_177972_a(EnumFacing.WEST), REDSTONE_BLOCK, 3);
		assertTrue(world.func_175691_a(GATE, SMblocks.XOR_GATE_00));
		world.tick();
		assertSame(SMblocks.XOR_GATE_10, world.func_180495_p(GATE).func_177230_c());
		// Once the sand under it goes, the gate cannot stay: GATE then holds the AIR block and the
		// XOR item has been dropped.
		world.func_180501_a(GATE.func_177977_b(), AIR, 3);
		assertSame(Blocks.field_150350_a, world.func_180495_p(GATE).func_177230_c());
		assertSame(SMitems.XOR_GATE, world.drops.get(0).getItem());
	}

	@Test
	public void turningAGateMovesItsInputsAndKeepsItsFacingInMeta() {
		// Two turns about UP take the facing from south to north.
		World world = gateSetOnSand(SMblocks.AND_GATE_00);
		assertTrue(SMblocks.AND_GATE_00.rotateBlock(world, GATE, EnumFacing.UP));
		// Turning by itself schedules no update.
		assertFalse(world.func_175691_a(GATE, SMblocks.AND_GATE_00));
		world.func_180501_a(GATE.func_177972_a(EnumFacing.EAST), REDSTONE_BLOCK, 3);
		// After one turn, east is not yet an input, so powering it schedules nothing.
		assertFalse(world.func_175691_a(GATE, SMblocks.AND_GATE_00));
		assertTrue(SMblocks.AND_GATE_00.rotateBlock(world, GATE, EnumFacing.UP));
		// After the second turn the front points south, so for a player looking south east is the
		// left input, and the gate now schedules an update; it ends as AND_GATE_10.
		assertTrue(world.func_175691_a(GATE, SMblocks.AND_GATE_00));
		tick(world, 2);
		IBlockState turned = world.func_180495_p(GATE);
		assertSame(SMblocks.AND_GATE_10, turned.func_177230_c());
		assertEquals(EnumFacing.NORTH, turned.func_177229_b(BlockHorizontal.field_185512_D));

		// Every variant, not only AND_GATE_00, must turn and mirror its facing: clockwise 90 takes
		// south to west, left-right mirrors it to north, front-back leaves it south.
		for (Block block : gateBlocks()) {
			IBlockState south = block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.SOUTH);
			assertEquals(EnumFacing.WEST, block.func_185499_a(south, Rotation.CLOCKWISE_90).func_177229_b(BlockHorizontal.field_185512_D));
			assertEquals(EnumFacing.NORTH, block.func_185471_a(south, Mirror.LEFT_RIGHT).func_177229_b(BlockHorizontal.field_185512_D));
			assertEquals(EnumFacing.SOUTH, block.func_185471_a(south, Mirror.FRONT_BACK).func_177229_b(BlockHorizontal.field_185512_D));
			for (int i = 0; i < 4; i++) {
				IBlockState state = block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(i));
				// Each of the four facings must survive getMetaFromState followed by
				// getStateFromMeta, so meta is where the facing is stored.
				assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
			}
		}
	}

	@Test
	public void onlyAGateWhoseOutputIsOnSpawnsRedstoneParticles() {
		World world = new World();
		// INVERTER_0, with its input off, has its output on, and it adds exactly one REDSTONE
		// particle.
		SMblocks.INVERTER_0.func_180655_c(SMblocks.INVERTER_0.func_176223_P(), world, GATE, new Random());
		assertEquals(Collections.singletonList(EnumParticleTypes.REDSTONE), world.particles);
		// AND_GATE_01 has its output off under the AND rule, so it adds none and the list stays at
		// one.
		SMblocks.AND_GATE_01.func_180655_c(SMblocks.AND_GATE_01.func_176223_P(), world, GATE, new Random());
		assertEquals(1, world.particles.size());
	}

	/** A world where the gate, facing south, was set on sand as a loaded chunk holds it, with no update pending. */
	private static World gateSetOnSand(Block gate) {
		World world = new World();
		world.func_180501_a(GATE.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
		world.func_180501_a(GATE, gate.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.SOUTH), 3);
		return world;
	}

	/** The power the gate sends to its neighbour on that side. */
	private static int powerOut(World world, EnumFacing side) {
		// The world is asked from the neighbour's side, using the opposite facing, the same way
		// ExampleHost prints its power.
		return world.func_175651_c(GATE, side.func_176734_d());
	}

	private static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	private static List<Block> gateBlocks() {
		// All 14 gate blocks: four input states for each of the three two-input gates, and two for
		// the inverter.
		return Arrays.asList(SMblocks.AND_GATE_00, SMblocks.AND_GATE_01, SMblocks.AND_GATE_10, SMblocks.AND_GATE_11,
				SMblocks.OR_GATE_00, SMblocks.OR_GATE_01, SMblocks.OR_GATE_10, SMblocks.OR_GATE_11,
				SMblocks.XOR_GATE_00, SMblocks.XOR_GATE_01, SMblocks.XOR_GATE_10, SMblocks.XOR_GATE_11,
				SMblocks.INVERTER_0, SMblocks.INVERTER_1);
	}
}
