package development.ultimapp.footballnewsarsenal

/**
 * One entry of the websites file. type picks the icon, and "shop" opens the shop.
 */
class ClassWebsite {
    var title = ""
    var type = ""
    var link = ""
}
