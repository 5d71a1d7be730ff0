package dating.dine.dine.common
