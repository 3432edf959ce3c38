/*
 * Abstract base for a redstone logic gate block: a quarter-high block facing one horizontal
 * direction that must sit on a block with a solid top, and outputs a signal through its FACING
 * side only while the subclass's CurrentGateValue is true. A neighbour change goes to updateState.
 * Unless isLocked, updateState asks the subclass for GetStateFromInputs and UpdateRequired, then
 * schedules a tick whose priority depends on whether the block it feeds is another gate. The tick
 * then writes the new state and reschedules itself. Input helpers read neighbour power relative to
 * FACING, either as raw strength or as a boolean at a threshold of 8.
 */
package com.jaldevik.logic.block;

import com.jaldevik.logic.SMlogic;
import com.jaldevik.logic.init.SMblocks;
import com.jaldevik.logic.utils.SMmodel;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class SMgate extends BlockHorizontal implements SMmodel
{
    /**
     * Full footprint, a quarter of a block high; getBoundingBox returns this for every state.
     */
    protected static final AxisAlignedBB REDSTONE_GATE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.25D, 1.0D);

    /**
     * Per-instance direction flags, fixed at construction; of these, isPowered reads
     * SM_POWER_OUT_NORTH.
     */
    protected final boolean SM_POWER_OUT_NORTH;
    protected final boolean SM_POWER_OUT_WEST;
    protected final boolean SM_POWER_OUT_EAST;
    protected final boolean SM_POWER_OUT_SOUTH;

    protected final boolean SM_POWER_IN_NORTH;
    protected final boolean SM_POWER_IN_WEST;
    protected final boolean SM_POWER_IN_EAST;
    protected final boolean SM_POWER_IN_SOUTH;

	/**
	 * Parameter order is the four inputs (north, west, east, south) followed by the four outputs
	 * in the same order, while the body assigns outputs first.
	 */
	public SMgate(boolean iPowerInNorth, boolean iPowerInWest, boolean iPowerInEast, boolean iPowerInSouth, 
				  boolean iPowerOutNorth, boolean iPowerOutWest, boolean iPowerOutEast, boolean iPowerOutSouth) 
	{
		// Circuit material and the mod's creative tab.
		super(Material.field_151594_q);
		func_149647_a(SMlogic.LOGIC_TAB);
        
		SM_POWER_OUT_NORTH = iPowerOutNorth;
        SM_POWER_OUT_WEST = iPowerOutWest;
        SM_POWER_OUT_EAST = iPowerOutEast;
        SM_POWER_OUT_SOUTH = iPowerOutSouth;
        
        SM_POWER_IN_NORTH = iPowerInNorth;
        SM_POWER_IN_WEST = iPowerInWest;
        SM_POWER_IN_EAST = iPowerInEast;
        SM_POWER_IN_SOUTH = iPowerInSouth;
	}
	
	@Override
    public void RegisterModel() { }
	
    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Placement is refused outright when the block below has no solid top; otherwise the
        // superclass check also applies.
        return worldIn.func_180495_p(pos.func_177977_b()).func_185896_q() ? super.func_176196_c(worldIn, pos) : false;
    }

    public boolean canBlockStay(World worldIn, BlockPos pos)
    {
        // Same support rule as placement; the neighbour-changed hook uses it to decide between
        // updating and breaking.
        return worldIn.func_180495_p(pos.func_177977_b()).func_185896_q();
    }

    /**
     * A neighbour changed: the gate follows its inputs while it can stay, and otherwise breaks and
     * drops its item.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (this.canBlockStay(worldIn, pos))
        {
            this.updateState(worldIn, pos, state);
        }
        else
        {
            worldIn.func_175655_b(pos, true);
        }
    }

    /**
     * Random ticks do nothing for gates.
     */
    @Override
    public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
    {
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// The new state is computed before the lock check but is only used when the gate is
    	// unlocked.
    	IBlockState newstate = this.GetStateFromInputs(worldIn, pos, state);
        
    	if(!this.isLocked(worldIn, pos, state))
    	{
	        // UpdateRequired is asked about the current state here; flag 2 sends the change to
	        // clients without the neighbour-notify flag, so spreading the change is left to
	        // subclass code.
	        if(this.UpdateRequired(worldIn, pos, state))
	        {
	            worldIn.func_180501_a(pos, newstate, 2);
	        }
            // Every unlocked tick schedules another after getTickDelay ticks (0 here) at priority
            // -1, so the gate keeps ticking until it becomes locked.
            worldIn.func_175654_a(pos, newstate.func_177230_c(), this.getTickDelay(state), -1);
    	}
    }

    protected void updateState(World worldIn, BlockPos pos, IBlockState state)
    {
    	if(!this.isLocked(worldIn, pos, state))
    	{
	        IBlockState newstate = this.GetStateFromInputs(worldIn, pos, state);
	        // Skips scheduling when a tick for this block is already pending, so repeated
	        // neighbour changes collapse into one tick.
	        if(this.UpdateRequired(worldIn, pos, newstate) && !worldIn.func_175691_a(pos, this))
	        {
	        	int priority = -1;

	        	// Lower priorities run first among ticks due at the same time: -3 when the block
	        	// this gate feeds is a gate not pointing back at it, otherwise -2, since
	        	// UpdateRequired already held above.
	        	if(this.isFacingTowardsGate(worldIn, pos, state)) 
	            {
	            	priority = -3;
	            }
	            else if(this.UpdateRequired(worldIn, pos, newstate))
	            {
	            	priority = -2;
	            }
	                
	            // The delay here comes from getDelay, not getTickDelay, which the tick itself uses
	            // to reschedule.
	            worldIn.func_175654_a(pos, this, this.getDelay(state), priority);
	        }
    	}
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Only the four horizontal faces may render; the top and bottom are always culled.
        return side.func_176740_k() != EnumFacing.Axis.Y;
    }
    
    protected boolean isPowered(IBlockState state) 
	{
    	return SM_POWER_OUT_NORTH;
	}
    
    @Override
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Strong power equals weak power for the same side, so a powered gate also powers through
        // the block it points into.
        return blockState.func_185911_a(blockAccess, pos, side);
    }
    
    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
    	// Example: with CurrentGateValue true and FACING north, a query for side north yields
    	// getActiveSignal (15 by default) and every other side yields 0.
    	if(this.CurrentGateValue())
        return blockState.func_177229_b(field_185512_D) == side ? this.getActiveSignal(blockAccess, pos, blockState) : 0;
        return 0;
    }

    protected abstract boolean UpdateRequired(World worldIn, BlockPos pos, IBlockState state);
    
    protected abstract IBlockState GetStateFromInputs(World worldIn, BlockPos pos, IBlockState state);
    
    protected abstract boolean CurrentGateValue();
    
    public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        return false;
    }

    /**
     * Calculates the power on a surrounding block in a certain direction
     */
    protected int calculateSideStrength(World worldIn, BlockPos pos, EnumFacing side)
    {
    	// The neighbour in the given direction is read, and the world reports the power it emits
    	// on that side.
    	BlockPos other_pos = pos.func_177972_a(side);
        int i = worldIn.func_175651_c(other_pos, side);

        // 15 is the maximum, so wire does not need to be inspected.
        if (i >= 15)
        {
            return i;
        }
        else
        {
            IBlockState iblockstate = worldIn.func_180495_p(other_pos);
            // Redstone wire reports its POWER property, which can exceed the emitted value; e.g.
            // wire at 6 with emitted power 0 gives 6.
            return Math.max(i, iblockstate.func_177230_c() == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : 0);
        }
    }
    
    /**
     * Returns the signal strength at one input of the block.
     */
    protected int calculateInputStrength(World worldIn, BlockPos pos, IBlockState state)
    {
    	// Unlike calculateSideStrength, the direction is fixed to the FACING side of the given
    	// state.
    	EnumFacing enumfacing = state.func_177229_b(field_185512_D);
    	BlockPos other_pos = pos.func_177972_a(enumfacing);
        int i = worldIn.func_175651_c(other_pos, enumfacing);

        if (i >= 15)
        {
            return i;
        }
        else
        {
            IBlockState iblockstate = worldIn.func_180495_p(other_pos);
            return Math.max(i, iblockstate.func_177230_c() == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : 0);
        }
    }
    
    protected boolean GetPowerFromSouthSide(World worldIn, BlockPos pos, IBlockState state)
    {
    	// The south input is read from the FACING direction itself; the other three rotate from
    	// it.
    	EnumFacing block_facing = state.func_177229_b(field_185512_D);
    	
    	return this.GetPowerFromSide(worldIn, pos, block_facing);
    }
    
    protected boolean GetPowerFromWestSide(World worldIn, BlockPos pos, IBlockState state)
    {
    	EnumFacing block_facing = state.func_177229_b(field_185512_D);
    	// Clockwise rotation of FACING.
    	EnumFacing facing = block_facing.func_176746_e();
    	
    	return this.GetPowerFromSide(worldIn, pos, facing);
    }
    
    protected boolean GetPowerFromEastSide(World worldIn, BlockPos pos, IBlockState state)
    {
    	EnumFacing block_facing = state.func_177229_b(field_185512_D);
    	// Counter-clockwise rotation of FACING.
    	EnumFacing facing = block_facing.func_176735_f();
    	
    	return this.GetPowerFromSide(worldIn, pos, facing);
    }
    
    protected boolean GetPowerFromNorthSide(World worldIn, BlockPos pos, IBlockState state)
    {
    	EnumFacing block_facing = state.func_177229_b(field_185512_D);
    	// Opposite of FACING, the side that getWeakPower feeds.
    	EnumFacing facing = block_facing.func_176734_d();
    	
    	return this.GetPowerFromSide(worldIn, pos, facing);
    }

    protected boolean GetPowerFromSide(World worldIn, BlockPos pos, EnumFacing side)
    {
    	BlockPos other_pos = pos.func_177972_a(side);
    	IBlockState state = worldIn.func_180495_p(other_pos);
    	
        int i = worldIn.func_175651_c(other_pos, side);
        
    	// At full strength the block type is irrelevant.
    	if(i>=15) return true;
    	else
        {
            Block block = state.func_177230_c();
            // A redstone block counts as 15 and wire as its POWER; anything else falls back to the
            // emitted value. The input counts as on at 8 or more, so wire at 7 reads false and at
            // 8 reads true.
            return Math.max(i, block == Blocks.field_150451_bX ? 15 : (block == Blocks.field_150488_af ? state.func_177229_b(BlockRedstoneWire.field_176351_O) : 0)) >= 8;
        }
    }

    /**
     * Returns the max power of the two sides of this gate.
     */
    protected int getPowerOnSides(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
    	EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        // Both neighbours beside FACING are read and the stronger one wins.
        EnumFacing left = enumfacing.func_176746_e();
        EnumFacing right = enumfacing.func_176735_f();
        return Math.max(this.getPowerOnSide(worldIn, pos.func_177972_a(left), left), this.getPowerOnSide(worldIn, pos.func_177972_a(right), right));
    }

    /**
     * Returns the signal strength at one input of the block.
     */
    protected int getPowerOnSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        
        // Blocks that cannot provide power contribute 0, even if the world reports power at their
        // position.
        if(!this.isAlternateInput(iblockstate))
        {
        	return 0;
        }
        else if(block == Blocks.field_150451_bX)
        {
        	return 15;
        }
        else return block == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : worldIn.func_175627_a(pos, side);
    }
    
    /**
     * These helpers read the neighbour's power in the named direction relative to side; they do
     * not emit anything.
     */
    protected int OutputPowerToSouthSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
    	EnumFacing back = side.func_176734_d();
        return this.OutputPowerToSide(worldIn, pos.func_177972_a(back), back);
    }
    
    protected int OutputPowerToNorthSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return this.OutputPowerToSide(worldIn, pos.func_177972_a(side), side);
    }
    
    protected int OutputPowerToWestSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
    	EnumFacing left = side.func_176735_f();
        return this.OutputPowerToSide(worldIn, pos.func_177972_a(left), left);
    }
    
    protected int OutputPowerToEastSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
    	EnumFacing right = side.func_176746_e();
        return this.OutputPowerToSide(worldIn, pos.func_177972_a(right), right);
    }
    
    /**
     * Returns the signal strength of the block at the given position.
     */
    protected int OutputPowerToSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        
        // Same rules as getPowerOnSide: 0 for non-sources, 15 for a redstone block, the wire
        // POWER, or else strong power.
        if(!this.isAlternateInput(iblockstate))
        {
        	return 0;
        }
        else if(block == Blocks.field_150451_bX)
        {
        	return 15;
        }
        else return block == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : worldIn.func_175627_a(pos, side);
    }

    /**
     * Can this block provide power.
     */
    @Override
    public boolean func_149744_f(IBlockState state)
    {
        return true;
    }

    /**
     * Called when the block is placed in the world.
     */
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // The gate faces opposite to the placer's horizontal look direction.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    /**
     * Schedules an update right after the block has been placed.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // A one-tick update after placement lets the gate evaluate its inputs once it is in the
        // world.
        worldIn.func_175684_a(pos, this, 1);
    }
    
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
    	// Runs when the block is added; the subclass decides which neighbours to notify.
    	this.notifyNeighbors(worldIn, pos, state);
    }

    protected abstract void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state);

    /**
     * Notifies all neighbours when a player destroys the gate.
     */
    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
        // All six neighbours are notified before the superclass handling, so circuits relying on
        // this gate re-evaluate.
        for (EnumFacing enumfacing : EnumFacing.values())
        	worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
        super.func_176206_d(worldIn, pos, state);
    }

    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        // Not opaque and not a full cube, so adjacent faces stay visible and the cutout layer
        // renders its transparent pixels.
        return false;
    }

    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos)
    {
        return REDSTONE_GATE_AABB;
    }

    protected boolean isAlternateInput(IBlockState state)
    {
        // Any block that can provide power qualifies as an input.
        return state.func_185897_m();
    }

    protected int getActiveSignal(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        return 15;
    }

	protected int getTickDelay(IBlockState state)
    {
        return 0;
    }

	protected abstract int getDelay(IBlockState state);

    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149667_c(Block other)
    {
    	// Compares by the other block's default state, so only the block type matters.
    	return this.isSameGate(other.func_176223_P());
    }

    public static boolean isGate(IBlockState state)
    {
        // True only when one of these four registered gate instances accepts the state through
        // isSameGate, which returns false in this base class.
        return SMblocks.AND_GATE_00.isSameGate(state) || SMblocks.OR_GATE_00.isSameGate(state) || 
               SMblocks.XOR_GATE_00.isSameGate(state) || SMblocks.INVERTER_0.isSameGate(state);
    }

    public boolean isSameGate(IBlockState state)
    {
        return false;
    }

    public boolean isFacingTowardsGate(World worldIn, BlockPos pos, IBlockState state)
    {
    	// The neighbour checked is the one on the side opposite FACING, the block this gate
    	// powers.
    	EnumFacing enumfacing = state.func_177229_b(field_185512_D).func_176734_d();
    	BlockPos blockpos = pos.func_177972_a(enumfacing);

        if (isGate(worldIn.func_180495_p(blockpos)))
        {
            // A gate there counts unless its own FACING equals that direction.
            return worldIn.func_180495_p(blockpos).func_177229_b(field_185512_D) != enumfacing;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis)
    {
        if (super.rotateBlock(world, pos, axis))
        {
            IBlockState state = world.func_180495_p(pos);
            // The state is re-read because rotation has changed FACING; an update is scheduled one
            // tick later only when the subclass reports one is needed.
            if (this.UpdateRequired(world, pos, state))
            {
                world.func_175684_a(pos, this, 1);
            }
            return true;
        }

        return false;
    }
    
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) 
	{
		// Particles follow isPowered, which returns the fixed north-output flag, not the live
		// signal.
		if(this.isPowered(stateIn)) 
		{
			EnumFacing enumfacing = stateIn.func_177229_b(field_185512_D);
			// Each coordinate is jittered by up to 0.1 either way around the block centre, at 0.4
			// height for y.
			double x = pos.func_177958_n() + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
			double y = pos.func_177956_o() + 0.4F + (rand.nextFloat() - 0.5F) * 0.2D;
			double z = pos.func_177952_p() + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
			
			float shift = -5.0F;
			if (rand.nextBoolean()) shift = 1.0F;
			// shift is either -5/16 = -0.3125 or 1/16 = 0.0625, which shifts the particle along the
			// facing's x and z offsets.
			shift /= 16.0F;
			
			double shiftX = shift * enumfacing.func_82601_c();
			double shiftZ = shift * enumfacing.func_82599_e();

			worldIn.func_175688_a(EnumParticleTypes.REDSTONE, x + shiftX, y, z + shiftZ, 0.0D, 0.0D, 0.0D);
		}
	}
	
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // Only the bottom face is solid; all other faces are undefined, so blocks attaching to
        // sides treat them as non-solid.
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
}
