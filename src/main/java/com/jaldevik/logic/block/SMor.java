/*
 * Models a two-input OR gate as four block variants, OR_GATE_00, 01, 10 and 11, one for each pair
 * of west and east inputs. The output is on when either input is on. UpdateRequired checks live
 * side power against the recorded SM_POWER_IN_WEST and SM_POWER_IN_EAST flags, and
 * GetStateFromInputs swaps in the variant for the new pair, keeping the facing. The same flags
 * decide the actual state and whether any signal is emitted. Updates go only to the block opposite
 * the facing, and every variant drops and picks as OR_GATE_00.
 */
package com.jaldevik.logic.block;

import com.jaldevik.logic.SMlogic;
import com.jaldevik.logic.init.SMblocks;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class SMor extends SMgate {

	/**
	 * The variant's fixed input pair, placed in its default state by the constructor; metadata
	 * does not hold them.
	 */
	public static final PropertyBool INPUT_A = PropertyBool.func_177716_a("a");
	public static final PropertyBool INPUT_B = PropertyBool.func_177716_a("b");

	/**
	 * Every OR variant shares the unlocalized name "or_gate" and differs only by registry name and
	 * the a and b in its north-facing default state.
	 */
	public SMor(String name, boolean a, boolean b) {
		super(false, a, b, false, GateValue(a, b), false, false, false);
		func_149663_c("or_gate");
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH)
				.func_177226_a(INPUT_A, a)
				.func_177226_a(INPUT_B, b));
		this.setRegistryName(new ResourceLocation(SMlogic.MODID, name));
	}

	/**
	 * Only (false, false) yields false; (false, true), for instance, gives true.
	 */
	public static boolean GateValue(boolean a, boolean b) {
		return a || b;
	}

	/**
	 * Built from the recorded flags, so it reflects the last recorded inputs rather than live
	 * power.
	 */
	@Override
	protected boolean CurrentGateValue() {
		return GateValue(SM_POWER_IN_WEST, SM_POWER_IN_EAST);
	}

	/**
	 * Reads live power and keeps the facing. The both-powered case is tested first, so west only
	 * gives OR_GATE_10, east only gives OR_GATE_01, and neither gives OR_GATE_00.
	 */
	@Override
	protected IBlockState GetStateFromInputs(World worldIn, BlockPos pos, IBlockState state) {
		boolean w = GetPowerFromWestSide(worldIn, pos, state);
		boolean e = GetPowerFromEastSide(worldIn, pos, state);

		if(w && e)
			return SMblocks.OR_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(w)
			return SMblocks.OR_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(e)
			return SMblocks.OR_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.OR_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * Repeats the selection of GetStateFromInputs using the recorded flags, so the actual state
	 * can differ from the block actually placed.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		if(SM_POWER_IN_WEST && SM_POWER_IN_EAST)
			return SMblocks.OR_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(SM_POWER_IN_WEST)
			return SMblocks.OR_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(SM_POWER_IN_EAST)
			return SMblocks.OR_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.OR_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * A change on either side counts: recorded (false, false) with live (false, true) returns
	 * true.
	 */
	@Override
	protected boolean UpdateRequired(World worldIn, BlockPos pos, IBlockState state) {
		boolean w = GetPowerFromWestSide(worldIn, pos, state);
		boolean e = GetPowerFromEastSide(worldIn, pos, state);

		return w != SM_POWER_IN_WEST || e != SM_POWER_IN_EAST;
	}

	/**
	 * Only the facing is rotated or mirrored; the inputs keep their values.
	 */
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
	}

	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
	}

	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/**
	 * Returns a zero delay value to SMgate for all states.
	 */
	@Override
	protected int getDelay(IBlockState state) {
		return 0;
	}

	/**
	 * Every variant drops OR_GATE_00, so input state is lost when the block is broken.
	 */
	@Override
	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(SMblocks.OR_GATE_00);
	}

	/**
	 * Pick-block returns one OR_GATE_00 item.
	 */
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(SMblocks.OR_GATE_00), 1);
	}

	/**
	 * The gate is never reported as locked.
	 */
	@Override
	public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
		return false;
	}

	/**
	 * Runs the base removal first, then notifies the output block so it re-reads its input.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn, pos, state);
		this.notifyNeighbors(worldIn, pos, state);
	}

	/**
	 * Keeps two bits of meta: meta 7 gives 7 & 3 = 3, the horizontal facing at index 3. The inputs
	 * come from this block's default state.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3));
	}

	/**
	 * Writes the horizontal index 0 to 3, matching what func_176203_a reads back.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176736_b();
	}

	/**
	 * All three properties live in the state, though only the facing survives a save to meta.
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[]{field_185512_D, INPUT_A, INPUT_B});
	}

	@Override
	protected int getPowerOnSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return this.OutputPowerToNorthSide(worldIn, pos, side);
	}

	/**
	 * Stops entirely if the Forge neighbour-notify event is cancelled. Otherwise it updates the
	 * output block, then that block's neighbours except in the facing direction, which points back
	 * at this gate.
	 */
	@Override
	protected void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state) {
		EnumFacing facing = state.func_177229_b(field_185512_D);
		// outputPos is the block opposite the facing, the one this gate feeds.
		BlockPos outputPos = pos.func_177972_a(facing.func_176734_d());

		if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos),
				EnumSet.of(facing.func_176734_d()), false).isCanceled())
			return;

		worldIn.func_190524_a(outputPos, this, pos);
		worldIn.func_175695_a(outputPos, this, facing);
	}

	/**
	 * Outputs 0 whenever the recorded inputs are both false. Otherwise, a query with side equal to
	 * the facing receives SMgate's active signal and any other side gets 0.
	 */
	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		if(!CurrentGateValue())
			return 0;
		return blockState.func_177229_b(field_185512_D) == side ? getActiveSignal(blockAccess, pos, blockState) : 0;
	}

	/**
	 * Counts all four OR variants as the same gate.
	 */
	@Override
	public boolean isSameGate(IBlockState state) {
		Block block = state.func_177230_c();
		return block == SMblocks.OR_GATE_00 || block == SMblocks.OR_GATE_01 || block == SMblocks.OR_GATE_10 || block == SMblocks.OR_GATE_11;
	}
}
