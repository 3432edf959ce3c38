/*
 * Models a two-input AND gate as four separate block variants, AND_GATE_00, 01, 10 and 11, one for
 * each pair of west and east inputs. The output is on only when both inputs are on. UpdateRequired
 * compares live side power with the recorded SM_POWER_IN_WEST and SM_POWER_IN_EAST flags, and
 * GetStateFromInputs picks the matching variant while keeping the facing. The same flags drive the
 * actual state and the emitted signal. notifyNeighbors pushes changes only to the block opposite
 * the facing, and every variant drops and picks as AND_GATE_00.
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

public class SMand extends SMgate {

	/**
	 * Each variant's fixed input pair, set in its default state by the constructor; metadata never
	 * stores these values.
	 */
	public static final PropertyBool INPUT_A = PropertyBool.func_177716_a("a");
	public static final PropertyBool INPUT_B = PropertyBool.func_177716_a("b");

	/**
	 * All variants share the unlocalized name "and_gate", while name gives each its own registry
	 * name. The default state faces north and carries the given a and b.
	 */
	public SMand(String name, boolean a, boolean b) {
		super(false, a, b, false, GateValue(a, b), false, false, false);
		func_149663_c("and_gate");
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH)
				.func_177226_a(INPUT_A, a)
				.func_177226_a(INPUT_B, b));
		this.setRegistryName(new ResourceLocation(SMlogic.MODID, name));
	}

	/**
	 * Truth table shared by the constructor and CurrentGateValue: only (true, true) yields true.
	 */
	public static boolean GateValue(boolean a, boolean b) {
		return a && b;
	}

	/**
	 * Reads the recorded flags, not the world, so it reflects the inputs as they were last
	 * recorded.
	 */
	@Override
	protected boolean CurrentGateValue() {
		return GateValue(SM_POWER_IN_WEST, SM_POWER_IN_EAST);
	}

	/**
	 * Builds the replacement state from live power and copies the facing so the gate does not
	 * turn. For example, west powered and east unpowered gives AND_GATE_10. Because (true, true)
	 * is checked first, it goes to AND_GATE_11 before either single-input case.
	 */
	@Override
	protected IBlockState GetStateFromInputs(World worldIn, BlockPos pos, IBlockState state) {
		boolean w = GetPowerFromWestSide(worldIn, pos, state);
		boolean e = GetPowerFromEastSide(worldIn, pos, state);

		if(w && e)
			return SMblocks.AND_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(w)
			return SMblocks.AND_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(e)
			return SMblocks.AND_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.AND_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * Same selection as GetStateFromInputs, but made from the recorded flags. The actual state
	 * therefore follows the last recorded inputs rather than the block actually stored.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		if(SM_POWER_IN_WEST && SM_POWER_IN_EAST)
			return SMblocks.AND_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(SM_POWER_IN_WEST)
			return SMblocks.AND_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else if(SM_POWER_IN_EAST)
			return SMblocks.AND_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
		else
			return SMblocks.AND_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
	}

	/**
	 * Reports a change when either side differs from its flag. Recorded (true, false) with live
	 * (true, true) gives true, while matching pairs give false.
	 */
	@Override
	protected boolean UpdateRequired(World worldIn, BlockPos pos, IBlockState state) {
		boolean w = GetPowerFromWestSide(worldIn, pos, state);
		boolean e = GetPowerFromEastSide(worldIn, pos, state);

		return w != SM_POWER_IN_WEST || e != SM_POWER_IN_EAST;
	}

	/**
	 * Rotation and mirroring change only the facing; the input properties stay as they are.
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
	 * Hands a zero delay value to SMgate for every state.
	 */
	@Override
	protected int getDelay(IBlockState state) {
		return 0;
	}

	/**
	 * Every variant drops the AND_GATE_00 item, so a gate removed in any input state comes back as
	 * the 00 variant.
	 */
	@Override
	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(SMblocks.AND_GATE_00);
	}

	/**
	 * Pick-block also yields one AND_GATE_00 item with damage 0.
	 */
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(SMblocks.AND_GATE_00), 1, 0);
	}

	/**
	 * Always reports the gate as unlocked.
	 */
	@Override
	public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
		return false;
	}

	/**
	 * After the base removal logic runs, the output block is notified so it re-reads its input now
	 * that this gate is gone.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn, pos, state);
		this.notifyNeighbors(worldIn, pos, state);
	}

	/**
	 * Only the low two bits are used: meta 6 gives 6 & 3 = 2, the horizontal facing at index 2.
	 * The input values come from this block's default state.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3));
	}

	/**
	 * Returns the horizontal index 0 to 3, so the value round-trips through func_176203_a.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176736_b();
	}

	/**
	 * Facing and both inputs are listed here, so every state carries them, but only the facing is
	 * saved in meta.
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
	 * Only the output side is told. With facing NORTH the output is at pos offset SOUTH, and the
	 * second call updates that block's neighbours except in the NORTH direction, which is this
	 * gate. If the Forge neighbour-notify event is cancelled, neither update happens.
	 */
	@Override
	protected void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state) {
		EnumFacing facing = state.func_177229_b(field_185512_D);
		BlockPos outputPos = pos.func_177972_a(facing.func_176734_d());

		if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos),
				EnumSet.of(facing.func_176734_d()), false).isCanceled())
			return;

		worldIn.func_190524_a(outputPos, this, pos);
		worldIn.func_175695_a(outputPos, this, facing);
	}

	/**
	 * Emits nothing while the recorded inputs make the gate false. Otherwise, only a query whose
	 * side equals the facing gets SMgate's active signal.
	 */
	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		if(!CurrentGateValue())
			return 0;
		return blockState.func_177229_b(field_185512_D) == side ? getActiveSignal(blockAccess, pos, blockState) : 0;
	}

	/**
	 * Treats all four AND variants as one gate, so switching between them counts as the same gate.
	 */
	@Override
	public boolean isSameGate(IBlockState state) {
		Block block = state.func_177230_c();
		return block == SMblocks.AND_GATE_00 || block == SMblocks.AND_GATE_01 || block == SMblocks.AND_GATE_10 || block == SMblocks.AND_GATE_11;
	}
}
