/*
 * Models a two-input XOR gate block as four separate block instances, one per input combination,
 * each with a fixed facing-independent pair of input flags. When neighbouring power changes,
 * UpdateRequired compares the live west and east inputs with this instance's stored flags, and
 * GetStateFromInputs picks the variant block whose flags match, keeping the facing. Output is
 * computed from the stored flags, not from live power, so a variant only emits once it has been
 * swapped in. Only the facing is kept in metadata; the input flags come from which variant block
 * is placed.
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

public class SMxor extends SMgate {
	
    /**
     * Set only on the default state in the constructor, so every state of a variant carries that
     * variant's fixed a/b values.
     */
    public static final PropertyBool INPUT_A = PropertyBool.func_177716_a("a");
    public static final PropertyBool INPUT_B = PropertyBool.func_177716_a("b");

    
    /**
     * True exactly when the inputs differ: (true, false) gives true, (true, true) gives false.
     */
    public static boolean GateValue(boolean a, boolean b)
    {
    	return ((a == false && b == true) || (a == true && b == false));
    }
        
    @Override
    protected boolean CurrentGateValue()
    {
    	// Uses the flags this variant was built with, so the result is fixed per block instance.
    	return GateValue(SM_POWER_IN_WEST, SM_POWER_IN_EAST);
    }
    
    public SMxor(String modelID, boolean a, boolean b)
    {
        // The gate's output for these inputs is computed once here and passed up with them.
        super(false, a, b, false, GateValue(a, b), false, false, false);
        
    	// All four variants get the same "xor_gate" name string, while the registry name below
    	// stays unique per variant.
    	func_149663_c("xor_gate");
    	// INPUT_A and INPUT_B can only be set here because func_180661_e declares them in the
    	// state container; without that, setting them would throw.
    	func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(INPUT_A, a).func_177226_a(INPUT_B, b));
        
    	this.setRegistryName(new ResourceLocation(SMlogic.MODID, modelID));
    }
    
    @Override
    protected IBlockState GetStateFromInputs(World world, BlockPos pos, IBlockState state)
    {
        boolean west = this.GetPowerFromWestSide(world, pos, state);
        boolean east = this.GetPowerFromEastSide(world, pos, state);
        
    	// Both-on must be tested first, or the west-only branch would also catch it; for example
    	// west on and east off gives XOR_GATE_10, with the current facing copied onto its default
    	// state.
    	if(west && east)
    		return SMblocks.XOR_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    	else if(west)
    		return SMblocks.XOR_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    	else if(east)
    		return SMblocks.XOR_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    	else
    		return SMblocks.XOR_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    }
    
    //Picks the gate variant matching the stored input flags, keeping the facing
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
    	// The returned state belongs to the variant block, not necessarily to this one; the branch
    	// order matches GetStateFromInputs.
    	if(this.SM_POWER_IN_WEST && this.SM_POWER_IN_EAST)
    		return SMblocks.XOR_GATE_11.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    	else if(this.SM_POWER_IN_WEST)
    		return SMblocks.XOR_GATE_10.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    	else if(this.SM_POWER_IN_EAST)
    		return SMblocks.XOR_GATE_01.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));       	
    	else
    		return SMblocks.XOR_GATE_00.func_176223_P().func_177226_a(field_185512_D, state.func_177229_b(field_185512_D));
    }
    
    @Override
    protected boolean UpdateRequired(World world, BlockPos pos, IBlockState state)
    {
    	boolean west = this.GetPowerFromWestSide(world, pos, state);
        boolean east = this.GetPowerFromEastSide(world, pos, state);
        
        // True when either live input differs from this variant's flags, meaning the placed block
        // is the wrong variant for its surroundings.
        return (west != this.SM_POWER_IN_WEST || east != this.SM_POWER_IN_EAST);   	
    }
    
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
    }
    
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        // The mirror is turned into the rotation it implies for the current facing, and that
        // rotation is applied to the state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
    }
    
    public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {return false;} 
    protected int getDelay(IBlockState state) {return 0;}

    
    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Every variant drops the unpowered variant's item, so a powered gate broken in the world
        // comes back as the one item registered for XOR gates.
        return Item.func_150898_a(SMblocks.XOR_GATE_00);
    }
    
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // Picking any variant also yields the unpowered variant's item, one per stack.
        return new ItemStack(Item.func_150898_a(SMblocks.XOR_GATE_00), 1);
    }
    
    @Override
    public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        return false;
    }
    
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_180663_b(worldIn, pos, state);
        // After the parent's break handling, the block on the output side is told this gate
        // changed so it can drop any power it was receiving.
        this.notifyNeighbors(worldIn, pos, state);
    }
    
    public IBlockState func_176203_a(int meta)
    {
        // Only the low two bits select a horizontal facing, so meta 6 gives 6 & 3 = 2, the same
        // facing as meta 2; the inputs come from the variant's default state.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3));
    }

    public int func_176201_c(IBlockState state)
    {
        // Only the facing's horizontal index is stored, which fits in the two bits read back by
        // func_176203_a.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }
    
    protected BlockStateContainer func_180661_e()
    {
        // Facing plus both input flags make up every state of each variant.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D, INPUT_A, INPUT_B});
    }
    
    @Override
    protected int getPowerOnSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
    	return OutputPowerToNorthSide(worldIn, pos, side);
    }
    
    protected void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state)
    {
    	EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        BlockPos outputPos = pos.func_177972_a(enumfacing.func_176734_d());

        // If a handler cancels the Forge neighbour-notify event, the output neighbour is not
        // updated at all.
        if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos), EnumSet.of(enumfacing.func_176734_d()), false).isCanceled())
            return;
        // outputPos sits opposite the facing, which is the side the output is emitted from.
        worldIn.func_190524_a(outputPos, this, pos);
        // Skipping the facing direction from outputPos leaves out this gate, since that direction
        // points back to it.
        worldIn.func_175695_a(outputPos, this, enumfacing);
    }

    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
    	// Emits nothing when the variant's inputs are equal; otherwise power goes only to the side
    	// that equals the facing, with strength from getActiveSignal.
    	if(!this.CurrentGateValue())
    		return 0;
    	else
    		return blockState.func_177229_b(field_185512_D) == side ? this.getActiveSignal(blockAccess, pos, blockState) : 0;
    }
    
    public boolean isSameGate(IBlockState state)
    {
    	Block block = state.func_177230_c();
        // Any of the four XOR variants counts as the same gate, so swapping between variants is
        // not treated as a different block.
        return block == SMblocks.XOR_GATE_00 || block == SMblocks.XOR_GATE_01 || block == SMblocks.XOR_GATE_10 || block == SMblocks.XOR_GATE_11;
    }
}
