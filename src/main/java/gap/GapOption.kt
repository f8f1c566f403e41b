package gap

data class GapOption(val id: Long, val text: String)
