package net.minecraftforge.event;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Forge: the neighbour-notify event. There is no event bus here, so no listener can
 * cancel it.
 */
public class ForgeEventFactory {

	public static NeighborNotifyEvent onNeighborNotify(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides, boolean forceRedstoneUpdate) {
		return new NeighborNotifyEvent();
	}

	public static class NeighborNotifyEvent {

		public boolean isCanceled() {
			return false;
		}
	}
}
