# The backend stand-in: a static file server over generated sample data (times relative to now).
import colorsys, functools, http.server, json, os, struct, sys, tempfile, time, zlib

NOW = int(time.time()) // 60 * 60
H, D = 3600, 86400
SEASON = 2025
LEAGUES = {39: "Sample League", 140: "Other League", 2: "Sample Cup"}
TEAMS = {40: "Ashford Town", 41: "Brookfield", 42: "Redhill FC", 43: "Castleton", 44: "Dunmore", 45: "Eastwick",
         46: "Fairhaven", 47: "Glenrock", 50: "Harbour City", 51: "Ironbridge", 52: "Juniper Vale", 53: "Kingsport",
         54: "Lakeside", 55: "Millbrook"}
NAMES = "Adams Baker Clark Davis Evans Fisher Green Hughes Irwin Jones King Lewis Moore Nash".split()
GRIDS = ["1:1", "2:4", "2:3", "2:2", "2:1", "3:3", "3:2", "3:1", "4:3", "4:2", "4:1", None, None, None]
POS = "GDDDDMMMFFFGMF"


def team(i):
    return {"id": i, "name": TEAMS[i]}


def fixture(i, lg, t, h, a, gh=None, ga=None, short="NS", elapsed=None, pen=(None, None), season=SEASON):
    return {"id": i, "leagueId": lg, "season": season, "homeId": h, "awayId": a, "timestamp": t,
            "isLive": int(short in ("1H", "HT", "2H", "ET")),
            "fixture": {"id": i, "timestamp": t, "status": {"short": short, "elapsed": elapsed}},
            "league": {"id": lg, "season": season, "name": LEAGUES[lg]}, "teams": {"home": team(h), "away": team(a)},
            "goals": {"home": gh, "away": ga}, "score": {"penalty": {"home": pen[0], "away": pen[1]}}}


def players(t):
    return [{"id": t * 100 + n, "name": "JM"[t % 2] + ". " + NAMES[n], "number": n + 1, "pos": POS[n], "grid": GRIDS[n]}
            for n in range(14)]


def stats(p, n):
    i = p["id"]
    return {"player": {"id": i, "name": p["name"]}, "statistics": [{
        "games": {"rating": None if n == 13 else "%.1f" % (6 + n % 4 * 0.5), "position": p["pos"],
                  "captain": n == 4, "substitute": n > 10},
        "offsides": 1 if n % 3 == 2 else None, "shots": {"total": n % 4, "on": n % 3 // 2},
        "goals": {"total": {4209: 2, 4205: 1, 4509: 1}.get(i, 0), "conceded": {4200: 1, 4500: 3}.get(i, 0),
                  "assists": {4210: 1, 4206: 1}.get(i, 0), "saves": 3 if n == 0 else None},
        "passes": {"total": 20 + 3 * n, "key": n % 3, "accuracy": 15 + 2 * n},
        "tackles": {"total": n % 5, "blocks": n % 2, "interceptions": n % 3},
        "duels": {"total": 4 + n, "won": 2 + n // 2}, "dribbles": {"attempts": n % 4, "success": n % 3, "past": None},
        "fouls": {"drawn": n % 2, "committed": n % 3}, "cards": {"yellow": int(i == 4502), "red": 0},
        "penalty": {"won": None, "commited": None, "scored": int(i == 4509), "missed": 0, "saved": None}}]}


def event(m, t, p, kind, detail, a=None, extra=None):
    return {"time": {"elapsed": m, "extra": extra}, "team": team(t), "player": {"id": p["id"], "name": p["name"]},
            "assist": {"id": a and a["id"], "name": a and a["name"]}, "type": kind, "detail": detail, "comments": None}


def details(f):
    h, a = f["homeId"], f["awayId"]
    hp, ap = players(h), players(a)
    colors = {42: ("d01020", "ffffff", "d01020", "20a040", "000000", "20a040"),
              45: ("1040c0", "ffffff", "1040c0", "f0d000", "000000", "f0d000")}
    f["events"] = [event(12, h, hp[9], "Goal", "Normal Goal", hp[10]), event(30, a, ap[2], "Card", "Yellow Card"),
                   event(55, a, ap[9], "Goal", "Penalty"), event(61, h, hp[13], "subst", "Substitution 1", hp[10]),
                   event(70, h, hp[9], "Goal", "Normal Goal", hp[6]), event(90, h, hp[5], "Goal", "Normal Goal", None, 2)]
    f["lineUps"] = [{"team": dict(team(t), colors={
        "player": dict(zip(("primary", "number", "border"), colors[t][:3])),
        "goalkeeper": dict(zip(("primary", "number", "border"), colors[t][3:]))}),
        "startXI": [{"player": p} for p in ps[:11]], "substitutes": [{"player": p} for p in ps[11:]]}
        for t, ps in ((h, hp), (a, ap))]
    f["statistics"] = [{"team": team(t), "statistics": [{"type": k, "value": v} for k, v in zip(
        ("Shots on Goal", "Total Shots", "Fouls", "Corner Kicks", "Ball Possession", "Yellow Cards", "Red Cards"), vals)]}
        for t, vals in ((h, (7, 15, 9, 6, "58%", None, None)), (a, (3, 8, 12, 2, "42%", 1, None)))]
    f["playerStats"] = [{"team": team(t), "players": [stats(p, n) for n, p in enumerate(ps) if n < 11 or n == 13]}
                        for t, ps in ((h, hp), (a, ap))]
    f["injuries"] = [{"player": {"name": n, "type": ty, "reason": r}, "team": team(t)} for t, n, ty, r in (
        (h, "J. Ortiz", "Missing Fixture", "Knee Injury"), (h, "J. Perry", "Questionable", "Illness"),
        (a, "M. Quinn", "Missing Fixture", "Suspended"))]
    f["h2h"] = [{k: g[k] for k in ("fixture", "league", "teams", "goals", "score")} for g in (
        fixture(901, 39, NOW - 200 * D, a, h, 0, 2, "FT", 90, season=SEASON - 1),
        fixture(902, 39, NOW - 380 * D, h, a, 1, 1, "FT", 90, season=SEASON - 1))]
    return f


def side(w, d, l, f, a):
    return {"played": w + d + l, "win": w, "draw": d, "lose": l, "goals": {"for": f, "against": a}}


def table(rows, promoted):
    out = []
    for n, (t, w, d, l, gf, ga, form) in enumerate(rows):
        hw, hd, hl, hf, ha = (w + 1) // 2, d // 2, l // 2, (gf + 1) // 2, ga // 2
        band = "Promotion" if n < promoted else "Relegation" if n == len(rows) - 1 else None
        out.append({"points": 3 * w + d, "form": form, "description": band,
                    "group": "Regular Season", "team": team(t), "all": side(w, d, l, gf, ga),
                    "home": side(hw, hd, hl, hf, ha), "away": side(w - hw, d - hd, l - hl, gf - hf, ga - ha),
                    "goalsDiff": gf - ga})
    return [{"league": {"standings": [out]}}]


def league(i, kind, standings):
    return {"id": i, "season": SEASON, "type": kind, "details": [{"league": {"name": LEAGUES[i]}}],
            "standings": standings, "standingsUpdated": NOW - 3 * D}


def png(i):
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(i * 0.137 % 1, 0.7, 0.9))
    chunk = lambda k, d: struct.pack(">I", len(d)) + k + d + struct.pack(">I", zlib.crc32(k + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 32, 32, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress((b"\0" + bytes((r, g, b)) * 32) * 32)) + chunk(b"IEND", b""))


def write(folder):
    fixtures = [
        fixture(1001, 39, NOW - 16 * D, 42, 43, 2, 0, "FT", 90), fixture(1101, 39, NOW - 16 * D, 40, 41, 1, 2, "FT", 90),
        fixture(1002, 39, NOW - 9 * D, 44, 42, 1, 1, "FT", 90), fixture(1102, 39, NOW - 9 * D, 43, 46, 0, 0, "FT", 90),
        fixture(1003, 2, NOW - 5 * D, 50, 42, 1, 1, "PEN", 120, (3, 4)),
        details(fixture(1004, 39, NOW - 2 * D, 42, 45, 3, 1, "FT", 90)),
        fixture(1103, 39, NOW - 2 * D, 47, 40, 2, 1, "FT", 90),
        fixture(1005, 39, NOW - 65 * 60, 46, 42, 1, 1, "2H", 50), fixture(1104, 39, NOW - 65 * 60, 41, 44, 0, 0, "2H", 50),
        fixture(1006, 39, NOW + 3 * D, 42, 47), fixture(1105, 39, NOW + 3 * D, 45, 43),
        fixture(1007, 2, NOW + 6 * D, 42, 51),
        fixture(1008, 39, NOW + 10 * D, 41, 42), fixture(1106, 39, NOW + 10 * D, 46, 40),
        fixture(2003, 140, NOW - 7 * D, 51, 55, 0, 1, "FT", 90), fixture(2001, 140, NOW - 20 * H, 50, 52, 2, 2, "FT", 90),
        fixture(2002, 140, NOW - 30 * 60, 53, 54, 0, 0, "1H", 30), fixture(2005, 140, NOW + 45 * 60, 55, 51),
        fixture(2004, 140, NOW + 4 * D, 52, 50)]
    current = [json.loads(json.dumps(f)) for f in fixtures if NOW - D < f["timestamp"] < NOW + 6 * H]
    for f in current:
        if f["isLive"]:
            f["fixture"]["status"]["elapsed"] += 3
            if f["id"] == 1005:
                f["goals"]["away"] += 1
    leagues = [
        league(39, "league", table([(44, 7, 1, 2, 18, 9, "WWLWD"), (42, 6, 3, 1, 19, 8, "WDWWD"),
                                    (43, 5, 2, 3, 14, 11, "LWWDW"), (47, 4, 3, 3, 12, 12, "DLWDW"),
                                    (45, 4, 1, 5, 13, 15, "LWLWL"), (41, 3, 3, 4, 10, 12, "DDLWL"),
                                    (46, 2, 2, 6, 9, 15, "LDLLW"), (40, 1, 1, 8, 6, 19, "LLDLL")], 2)),
        league(140, "league", table([(50, 6, 1, 1, 17, 6, "WWWDW"), (52, 5, 2, 1, 14, 7, "WDWWL"),
                                     (51, 4, 2, 2, 12, 9, "DWLWW"), (53, 2, 3, 3, 9, 11, "LDDWL"),
                                     (55, 2, 1, 5, 8, 14, "LLWDL"), (54, 0, 1, 7, 4, 17, "LLLDL")], 1)),
        league(2, "cup", [])]
    teams = [{"id": 42, "leagueId": 39, "info": team(42), "statistics": {
        "form": "WWLDWWDWWD", "biggest": {"wins": {"home": "4-0", "away": "1-3"}, "loses": {"home": None, "away": "2-0"}},
        "lineups": [{"formation": "4-3-3", "played": 7}, {"formation": "4-2-3-1", "played": 3}],
        "fixtures": {"wins": {"home": 3, "away": 3}, "draws": {"home": 1, "away": 2}, "loses": {"home": 0, "away": 1}}}}]
    titles = ["Redhill see off Eastwick 3-1", "Boss: &quot;We go again on Saturday&quot;",
              "Injury update ahead of Glenrock clash", "Academy graduate signs first contract",
              "Cup draw: Redhill face Ironbridge at home", "Fan survey results are in", "Ticket news for the cup tie",
              "Season review so far"]
    news = [{"id": n + 1, "teamIdOld": 1, "source": ("Sample Sports", "Local Gazette")[n % 2], "title": t,
             "description": "Short summary of the story: " + t.lower() + ".", "link": "https://example.com/news/%d" % (n + 1),
             "time": NOW - (2, 7, 20, 30, 50, 75, 100, 140)[n] * H, "image": ""} for n, t in enumerate(titles)]
    websites = [{"title": t, "type": k, "link": "https://example.com/" + k} for t, k in (
        ("Official Site", "official"), ("Twitter", "twitter"), ("Instagram", "instagram"), ("Fan Forum", "forum"),
        ("Remove Ads", "shop"))]
    gaps = {"interstitialGapV5": 3 * 60 * 1000, "currentFixturesGapV5": 60 * 1000, "currentNewsGapV5": 15 * 60 * 1000}
    files = {"fixtures.json": fixtures, "currentFixtures.json": current, "leagues.json": leagues, "teams.json": teams,
             "gaps.json": gaps, "news1": news, "currentNews1": news[:2], "websites42": websites}
    os.makedirs(folder, exist_ok=True)
    for name, data in files.items():
        with open(os.path.join(folder, name), "w") as out:
            json.dump(data, out)
    for kind, ids in (("team", TEAMS), ("league", LEAGUES)):
        for i in ids:
            with open(os.path.join(folder, "%s%d.png" % (kind, i)), "wb") as out:
                out.write(png(i))


if __name__ == "__main__":
    if sys.argv[1:2] == ["--write"]:
        write(sys.argv[2])
    else:
        folder = tempfile.mkdtemp()
        write(folder)
        handler = functools.partial(http.server.SimpleHTTPRequestHandler, directory=folder)
        http.server.ThreadingHTTPServer(("127.0.0.1", 8765), handler).serve_forever()
