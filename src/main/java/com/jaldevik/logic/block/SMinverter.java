/*
 * Models an inverter as two block variants, INVERTER_0 and INVERTER_1, chosen by whether the south
 * side is powered; its logical value is the negation of that input. UpdateRequired compares live
 * south power with the recorded SM_POWER_IN_SOUTH flag, and GetStateFromInputs returns the
 * matching variant with the same facing. The actual state is derived from the flag rather than
 * from the world. notifyNeighbors updates only the block opposite the facing, and every variant
 * drops and picks as INVERTER_0.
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

public class SMinverter extends SMgate {

	/**
	 * Each variant's fixed input value, named "select" in the state. It is set in the default
	 * state and never stored in metadata.
	 */
	public static final PropertyBool INPUT = PropertyBool.func_177716_a("select");

	/**
	 * All variants share the unlocalized name "inverter" and get their own registry names from
	 * name. The default state faces north with the given select value.
	 */
	public SMinverter(String name, boolean select) {
		super(false, false, false, select, GateValue(select), false, false, false);
		func_149663_c("inverter");
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(INPUT, select));
		this.setRegistryName(new ResourceLocation(SMlogic.MODID, name));
	}

	/**
	 * Maps false to true and true to false.
	 */
	public static boolean GateValue(boolean select) {
		return !select;
	}

	@Override
	protected boolean CurrentGateValue() {
		// Uses the recorded south flag, so a powered south input recorded as true makes this
		// false.
		return GateValue(SM_POWER_IN_SOUTH);
	}

	/**
	 * A powered south side picks INVERTER_1, otherwise INVERTER_0; the current facing is carried
	 * over.
	 */
	@Override
	protected IBlockState GetStateFromInputs(World worldIn, BlockPos pos, IBlockState state) {
		boolean south = GetPowerFromSouthSide(worldIn, pos, state);

		if(south)
			return SMblocks.INVERTER_1.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.INVERTER_0.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * Chooses the variant from the recorded flag instead of reading power from the world.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		if(SM_POWER_IN_SOUTH)
			return SMblocks.INVERTER_1.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.INVERTER_0.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * True only when live south power differs from the flag, for example when the flag is false
	 * and the south side is now powered.
	 */
	@Override
	protected boolean UpdateRequired(World worldIn, BlockPos pos, IBlockState state) {
		boolean south = GetPowerFromSouthSide(worldIn, pos, state);

		return south != SM_POWER_IN_SOUTH;
	}

	/**
	 * Rotation and mirroring only turn the facing; select is untouched.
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
	 * Gives SMgate a zero delay value for every state.
	 */
	@Override
	protected int getDelay(IBlockState state) {
		return 0;
	}

	/**
	 * All variants drop INVERTER_0, whatever their input state.
	 */
	@Override
	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(SMblocks.INVERTER_0);
	}

	/**
	 * Pick-block gives one INVERTER_0 item.
	 */
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(SMblocks.INVERTER_0), 1);
	}

	/**
	 * Never reports the inverter as locked.
	 */
	@Override
	public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
		return false;
	}

	/**
	 * The output block is notified after the base removal so it re-reads its input.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn, pos, state);
		this.notifyNeighbors(worldIn, pos, state);
	}

	/**
	 * meta & 3 keeps the two facing bits, so meta 5 gives index 1. The select value comes from
	 * this block's default state.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3));
	}

	/**
	 * Saves only the facing index 0 to 3.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176736_b();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[]{field_185512_D, INPUT});
	}

	/**
	 * A cancelled Forge neighbour-notify event stops both updates. Otherwise the output block is
	 * updated first, then its neighbours except in the facing direction, where this gate sits.
	 */
	@Override
	protected void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state) {
		EnumFacing facing = state.func_177229_b(field_185512_D);
		// outputPos is the block on the side opposite the facing.
		BlockPos outputPos = pos.func_177972_a(facing.func_176734_d());

		if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos),
				EnumSet.of(facing.func_176734_d()), false).isCanceled())
			return;

		worldIn.func_190524_a(outputPos, this, pos);
		worldIn.func_175695_a(outputPos, this, facing);
	}

	/**
	 * Groups both inverter variants as one gate.
	 */
	@Override
	public boolean isSameGate(IBlockState state) {
		Block block = state.func_177230_c();
		return block == SMblocks.INVERTER_0 || block == SMblocks.INVERTER_1;
	}
}
