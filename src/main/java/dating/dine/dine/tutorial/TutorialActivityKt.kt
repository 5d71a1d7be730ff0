package dating.dine.dine.tutorial
