package app.api.competition

/**
 * The create request under the names the competition list screen gives its fields, in the model's
 * order: year is the status, week the title ("MM.dd-MM.dd"), version the number, startTime and
 * endTime the start and end, events the items and scramble the scrambles of each item. Each event
 * flag is given (0 held, -1 not held).
 */
fun CreateCompetitionModel(
    year: Int,
    week: String,
    version: Int,
    startTime: Long,
    endTime: Long,
    cube2: Int,
    cube3: Int,
    cube4: Int,
    cube5: Int,
    cube6: Int,
    cube7: Int,
    bf3: Int,
    fm3: Int,
    oh3: Int,
    clock: Int,
    megaminx: Int,
    beltadex: Int,
    skewb: Int,
    sq1: Int,
    bf4: Int,
    bf5: Int,
    mbf3: Int,
    events: List<String>,
    scramble: Map<String, List<String>>
): CreateCompetitionModel = CreateCompetitionModel(
    status = year, title = week, number = version, start = startTime, end = endTime,
    cube2 = cube2, cube3 = cube3, cube4 = cube4, cube5 = cube5, cube6 = cube6, cube7 = cube7,
    bf3 = bf3, fm3 = fm3, oh3 = oh3, clock = clock, megaminx = megaminx, beltadex = beltadex,
    skewb = skewb, sq1 = sq1, bf4 = bf4, bf5 = bf5, mbf3 = mbf3, items = events, scrambles = scramble
)
